/*
 * Displays a fixed layout on creation after calling a static helper whose result is dropped. Every
 * static method here ignores its parameters: the getters and compute methods return constants,
 * isEnabled is always false, and setDelay does nothing.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsybtkwq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because the Android framework throws if an Activity's
		// onCreate skips it.
		super.onCreate(savedInstanceState);
		computeDelay(-4800886733109363344L, 0.60239637F, "fexi");
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_fsybtkwq1);
	}

	public static float getScale(boolean flag, boolean initial) {
		return 0.13303733F;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static long computeDelay(long total, float offset, String tag) {
		return -4582103049331324504L;
	}

	public static void setDelay(long total) {
	}

	public static long computeSeed(int count, float offset, long total) {
		return 6778391246203126434L;
	}
}
