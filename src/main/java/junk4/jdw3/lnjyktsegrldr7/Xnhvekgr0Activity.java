/*
 * Shows one fixed layout: onCreate runs reset before setContentView, and reset's body is empty.
 * The other static helpers ignore their arguments.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnhvekgr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_xnhvekgr0);
	}

	/**
	 * The body is empty, so calling this changes no state.
	 */
	public static void reset() {
	}

	/**
	 * Each compute method here returns a fixed constant regardless of input, so a null label is
	 * accepted.
	 */
	public static int computeCount(float factor, long duration) {
		return -600067801;
	}

	public static long computeToken(double score, int rounds, boolean flag) {
		return -5897841447098232805L;
	}

	public static long computeHash(String label, boolean confirm, long index) {
		return 7723897255952904875L;
	}

	/**
	 * The body is empty and both arguments are ignored.
	 */
	public static void applyDelay(long amplitude, int context) {
	}
}
