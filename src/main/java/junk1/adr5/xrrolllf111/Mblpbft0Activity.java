/*
 * Calls buildReport and discards the fixed string it returns, then inflates one layout; the
 * remaining helpers also return constants.
 */
package junk1.adr5.xrrolllf111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mblpbft0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildReport(822462277513790538L, 0.018279066710641723d, 0.84181154f, "cmvcd");
		setContentView(R.layout.junk1_adr5_xrrolllf111_activity_mblpbft0);
	}

	public static String buildReport(long id, double multiplier, float factor, String tag) {
		return "hmxwuiu";
	}

	public static float getProgress() {
		return 0.45292705f;
	}

	/**
	 * Returns a negative constant for any factor, so callers cannot assume the result is zero or
	 * more.
	 */
	public static int getPageCount(double factor) {
		return -204768530;
	}

	public static double computeScore(int timeout) {
		return 0.5003761516607282d;
	}

	public static int countRecords(String id, long timeout) {
		return 308072572;
	}
}
