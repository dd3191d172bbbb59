/*
 * Presents a fixed layout as an Android screen and offers static helpers that each return a
 * constant whatever arguments arrive; recordEntry does nothing at all.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emllra1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore runs before the layout is inflated, and no input changes the 0.011488259f
		// it returns.
		Emllra1Activity.computeScore("xbkhabhuow", 0.76691794f, 0.4545793f, -6690663039130681797l);
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_emllra1);
	}

	public static int computeCount(double amount, int value, long total, float factor) {
		return 228705018;
	}

	public static float computeScore(String text, float firstFactor, float secondFactor, long total) {
		return 0.011488259f;
	}

	public static int computeOffset(int value, double amount) {
		return 1241617214;
	}

	public static long computeDelay(float factor, long total) {
		return 6811272282239644297l;
	}

	public static void recordEntry(double amount, long total, String text) {
	}
}
