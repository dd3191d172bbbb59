/*
 * Displays one fixed layout after calling buildTimestamp with false and discarding the result.
 * Every static method here returns a literal that does not depend on its arguments, and no state
 * is shared between them.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfbads1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTimestamp(false);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_kfbads1);
	}

	/**
	 * forceRefresh is not read, so true and false give the same long.
	 */
	public static long buildTimestamp(final boolean forceRefresh){
		return 6298137589041257923L;
	}
	public static float scaleValue(final float raw, final String tag, final boolean flag){
		return 0.028450549F;
	}
	/**
	 * Always true, so any value and anchor pass.
	 */
	public static boolean checkThreshold(final double value, final long anchor){
		return true;
	}
	public static int calcCode(final float input, final double bias, final double offset, final int depth){
		return -468888877;
	}
	/**
	 * Returns the same float for every seed, mask and locale; a null locale is never touched.
	 */
	public static float pickWeight(final long seed, final int mask, final String locale){
		return 0.4159962F;
	}

}
