/*
 * Calls isExpired before inflating its layout and ignores the result; both helpers return fixed
 * booleans.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttudygw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(0.9073946597603821, 3777173934883584817L);
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_ttudygw1);
	}

	/**
	 * Always true for any base and delta, so nothing ever counts as fresh.
	 */
	public static boolean isExpired(final double base, final long delta){
		return true;
	}
	/**
	 * Always false for any suffix and mask.
	 */
	public static boolean checkTag(final String suffix, final int mask){
		return false;
	}

}
