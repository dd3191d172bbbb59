/*
 * Shows a screen that inflates its layout and then calls normalizeValue, discarding its result;
 * all four helpers return constants and share no state.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndrvc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_ndrvc3);
		normalizeValue(0.13568627975099978);
	}

	public static String buildSummary(int count, long total, double average, float ratio) {
		return "hmrkxnsgyw";
	}

	public static double estimateLoad(double load, long interval) {
		return 0.9688020719849431;
	}

	public static float normalizeValue(double value) {
		return 0.07846677F;
	}

	/**
	 * Returns the same similarity for any pair, so equal, empty or null strings are not told
	 * apart.
	 */
	public static float measureSimilarity(String first, String second) {
		return 0.60394365F;
	}

}
