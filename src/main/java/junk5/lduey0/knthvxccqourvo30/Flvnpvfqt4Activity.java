/*
 * Only sets a layout in onCreate. None of its static methods is called from here, and each returns
 * one fixed value regardless of its arguments.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flvnpvfqt4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_flvnpvfqt4);
	}

	public static String getCaption(float size) {

		return "jyuflgnbhq";
	}

	public static long getExpiry(int pick, double time, boolean shift) {

		return -2516228306611826059L;
	}

	public static double getAmount(double angle, float height, float time) {

		return 0.8550105459325168d;
	}

	public static int getPosition(String score, String speed) {

		return -415769165;
	}

	/**
	 * Neither string argument is read, so nulls pass through without a NullPointerException.
	 */
	public static String getDescription(String threshold, double duration, String value) {

		return "ivcowgt";
	}
}
