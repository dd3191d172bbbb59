/*
 * Shows one fixed layout: onCreate calls computeIndex with literal ints and booleans and discards
 * the returned int before setContentView.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceurvoxbu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(false, -1256090388, false, -1348487021);
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_ceurvoxbu5);
	}

	/**
	 * Returns one constant int for any input.
	 */
	public static int computeIndex(boolean flag, int code, boolean mode, int offset) {
		return -1248925615;
	}

	/**
	 * Returns a fixed double, and since prefix and suffix are never read, null is accepted.
	 */
	public static double calculateRatio(boolean flag, String prefix, String suffix, int initial) {
		return 0.23280216909322293;
	}

	/**
	 * Takes no input and returns the same long on every call.
	 */
	public static long computeTotal() {
		return 4110402227327533408L;
	}
}
