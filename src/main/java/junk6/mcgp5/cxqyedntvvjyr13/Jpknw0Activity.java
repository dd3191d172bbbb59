/*
 * Shows one layout, then calls measureRatio after setContentView and drops the returned constant.
 * The other static helpers hold no state, and each answers with a fixed value or does nothing.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpknw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_jpknw0);
		measureRatio();
	}

	/**
	 * Always false for any anchor and span.
	 */
	public static boolean isReady(final long anchor, final int span){
		return false;
	}
	public static boolean isValid(final int level){
		return false;
	}
	public static double measureRatio(){
		return 0.07952186898531377;
	}
	/**
	 * Empty body, so delta and rate have no effect.
	 */
	public static void applyOffset(final long delta, final float rate){
	}
	/**
	 * Same long for every key, null included, since key is never read.
	 */
	public static long buildId(final String key){
		return -7905082701967582833L;
	}

}
