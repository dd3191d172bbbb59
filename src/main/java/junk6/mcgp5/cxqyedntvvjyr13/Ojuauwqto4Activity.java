/*
 * Shows one layout after a call to getDelay whose value is dropped, so no delay is applied. The
 * remaining static helpers return constants or do nothing and share no state.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojuauwqto4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay();
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_ojuauwqto4);
	}

	/**
	 * Always false for any base, strict flag or slack.
	 */
	public static boolean isAllowed(final float base, final boolean strict, final float slack){
		return false;
	}
	public static long getDelay(){
		return 1119979738944791081L;
	}
	/**
	 * Same float for every input; target is never read, so null is harmless.
	 */
	public static float scoreInput(final long baseline, final double margin, final String target, final boolean invert){
		return 0.5326482F;
	}
	/**
	 * No body, so delta is not applied anywhere.
	 */
	public static void adjustLevel(final int delta){
	}

}
