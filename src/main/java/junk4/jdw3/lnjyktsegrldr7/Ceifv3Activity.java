/*
 * Shows one fixed layout: onCreate runs the superclass setup, calls computeSeed and drops its
 * result, then calls setContentView.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceifv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.67923164f, 0.10870194966528735);
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_ceifv3);
	}

	/**
	 * Ignores both arguments and always returns the same long.
	 */
	public static long computeSeed(float score, double baseValue) {
		return 8271601015190227994L;
	}
}
