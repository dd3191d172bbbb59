/*
 * Shows a layout-only screen; onCreate calls computeOffset and discards its result before
 * inflating the layout, and every helper returns a constant with no shared state.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvywekv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(3839154002065088621L, "turdqm", 339191797, 0.925759599137162);
		setContentView(R.layout.junk0_ow1_kimap101_activity_lvywekv4);
	}

	public static long computeOffset(long base, String label, int count, double factor) {
		return -5552613742998198549L;
	}

	/**
	 * Parses nothing: any text, including null or empty, yields the same value.
	 */
	public static long parseSerial(String text) {
		return 7902835920846457187L;
	}

	public static void flushBuffer(int size, long timeout) {
		//do nothing
	}

	public static int pickIndex(double weight, boolean wrap) {
		return 1286807512;
	}

}
