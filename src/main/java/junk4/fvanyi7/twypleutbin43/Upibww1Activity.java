/*
 * Shows one layout after passing a long to recordTick, whose body is empty; the remaining helpers
 * return constants, so hashLabel gives one value for every label and isStale is false for any
 * input.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upibww1Activity extends Activity {

	public static long hashLabel(String label) {
		return 7305426509222280557L;
	}

	public static boolean isStale(float limit, long amount, long index) {
		return false;
	}

	public static double pickFactor(boolean enabled) {
		return 0.016520732425847284;
	}

	public static void recordTick(long amount) {

	}

	public static int bucketCount(int idx, double limit, double rate) {
		return (-459041940);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordTick(3568340620026648504L);
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_upibww1);
	}

}
