/*
 * Displays a fixed layout as an Android screen, calling computeSeed first. The static helpers keep
 * no state, so each returns the same constant, or does nothing, on every call.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxnrrfp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oxnrrfp3Activity.computeSeed(false);
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_oxnrrfp3);
	}

	public static long computeSeed(boolean flag) {
		return 5655172815519479202l;
	}

	public static String buildKey(String text) {
		return "mkexsf";
	}

	/**
	 * Its body is empty, so nothing changes whatever flag or totals are passed.
	 */
	public static void resetState(boolean flag, long firstTotal, long secondTotal) {
	}

	public static int computeIndex(boolean flag) {
		return 111011939;
	}

	public static int computeLimit(int value, float firstFactor, float secondFactor, double amount) {
		return 265526576;
	}
}
