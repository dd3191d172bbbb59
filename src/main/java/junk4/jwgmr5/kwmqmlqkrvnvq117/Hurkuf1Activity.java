/*
 * Shows one fixed layout: onCreate calls computeLevel and drops its value before setContentView.
 * The remaining helpers return constants or have empty bodies.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hurkuf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.74730486f);
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_hurkuf1);
	}

	/**
	 * Returns the same string for any flag and amount.
	 */
	public static String describeLabel(boolean flag, double amount) {
		return "wjvr";
	}

	public static double computeLevel(float factor) {
		return 0.707938728246516;
	}

	/**
	 * The body is empty, and like resolveMode it leaves all state unchanged.
	 */
	public static void adjustOffset(int position, float factor) {
	}

	public static void resolveMode(int mode, boolean flag, long count) {
	}
}
