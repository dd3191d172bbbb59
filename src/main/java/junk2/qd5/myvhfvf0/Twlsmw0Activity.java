/*
 * Shows a fixed layout as an Android screen after calling pauseFor, whose empty body returns at
 * once, so no delay comes before inflation. The other helpers return constants or do nothing.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twlsmw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Twlsmw0Activity.pauseFor(-775029884);
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_twlsmw0);
	}

	public static float computeMargin(boolean flag) {
		return 0.0138421655f;
	}

	/**
	 * Returns true for any flag, texts or amount.
	 */
	public static boolean isVisible(boolean flag, String firstText, String secondText, double amount) {
		return true;
	}

	public static void logEvent(double amount, String text) {
	}

	public static void pauseFor(int value) {
	}

	public static long computeTicks(float firstFactor, float secondFactor) {
		return -8886169335058082444l;
	}
}
