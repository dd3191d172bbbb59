/*
 * Shows a fixed layout after calling isReady, which always returns true and is not checked. None
 * of the static helpers reads its arguments or any field: isValid is always true, isActive is
 * always false, and applyOffset does nothing.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idolmapn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_idolmapn6);
	}

	public static boolean isReady() {
		return true;
	}

	public static void applyOffset(float code, String payload, boolean verbose, float total) {
	}

	/**
	 * Returns true for every code, including zero and negative values.
	 */
	public static boolean isValid(int code) {
		return true;
	}

	public static double computeRatio(float key, float passed, boolean payload) {
		return 0.11853014526658356D;
	}

	public static boolean isActive() {
		return false;
	}
}
