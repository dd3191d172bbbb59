/*
 * Sets the layout first and then calls getTolerance. Since getTolerance only returns a constant
 * double, swapping the two calls would change nothing.
 */
package junk5.mdeaou4.bhhepgsv65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlctdkgnr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_mdeaou4_bhhepgsv65_activity_qlctdkgnr2);
	    getTolerance(0.2809395674942886d);
	}

	public static float getSpacing(int time, long count) {

		return 0.59920245f;
	}

	public static double getTolerance(double limit) {

		return 0.33972554770932195d;
	}

	/**
	 * All four parameters are ignored.
	 */
	public static float getScale(double weight, float score, int delta, boolean shift) {

		return 0.7980342f;
	}
}
