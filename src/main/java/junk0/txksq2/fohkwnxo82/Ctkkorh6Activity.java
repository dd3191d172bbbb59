/*
 * Shows one layout after calling applyDiscount, whose double result is discarded; none of the
 * helpers do arithmetic on their parameters.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctkkorh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDiscount("rutcr", 0.6476998296217996d, true);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_ctkkorh6);
	}

	public static float computeTotal(boolean input, int ratio, String mode) {
		return 0.02704382f;
	}

	public static int countLines(String input, float threshold, boolean strict, String mode) {
		return 686291675;
	}

	/**
	 * Returns a fixed double regardless of rate or the enabled flag, so no discount is computed
	 * from the inputs.
	 */
	public static double applyDiscount(String key, double rate, boolean enabled) {
		return 0.9720021198776194d;
	}

	public static String buildCode(long duration, String key, boolean enabled) {
		return "wlslrmqaas";
	}
}
