/*
 * Shows a screen that only inflates its layout; onCreate first calls applyTimings, which ignores
 * its arguments, and the static helpers return fixed values whatever they are passed.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbjysota5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTimings(-7815772517163403561L, 0.517284580757716, 4894939938610758788L, 0.6708402878622519);
		setContentView(R.layout.junk0_ow1_kimap101_activity_bbjysota5);
	}

	public static int computeLimit(double value) {
		return -577244580;
	}

	public static void applyTimings(long first, double firstFactor, long second, double secondFactor) {
		//do nothing
	}

	/**
	 * Returns false for every query, null included, and for any pair of bounds.
	 */
	public static boolean verifyInput(String query, double min, double max) {
		return false;
	}

}
