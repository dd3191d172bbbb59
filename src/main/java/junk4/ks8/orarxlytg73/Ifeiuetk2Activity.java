/*
 * Shows one fixed layout: onCreate calls isAllowed with a literal label, ignores the boolean, then
 * sets the content view. The other static members return constants.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifeiuetk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("bahmqvc");
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_ifeiuetk2);
	}

	/**
	 * Always returns false, whatever label is given.
	 */
	public static boolean isAllowed(String label) {
		return false;
	}

	/**
	 * Always returns false, and flag, limit, variant and delta are not read.
	 */
	public static boolean matchesPattern(boolean flag, double limit, String variant, double delta) {
		return false;
	}

	public static boolean isBusy() {
		return false;
	}

	/**
	 * Both getters return fixed values and touch no state.
	 */
	public static long getDuration() {
		return 788768634618744897L;
	}

	public static float getRatio() {
		return 0.93513143F;
	}
}
