/*
 * Calls buildKey with fixed arguments and ignores the string before inflating its layout.
 * isValidKey does not inspect its argument, so keys from buildKey or from anywhere else all pass.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prowtie1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey((float) 0.933825, true);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_prowtie1);
	}

	public static String buildKey(final float base, final boolean compact){
		return "iksdktvub";
	}
	/**
	 * Always true, null or empty value included.
	 */
	public static boolean isValidKey(final String value){
		return true;
	}
	/**
	 * Same long for any base, offset, scale and strict flag; no addition happens, so overflow
	 * cannot occur.
	 */
	public static long computeDeadline(final long base, final long offset, final float scale, final boolean strict){
		return 6787883376357532496L;
	}
	/**
	 * Empty, so no priority is stored.
	 */
	public static void setPriority(final int value){
	}
	public static double measureWeight(final float factor, final double scale){
		return 0.5739334317835756;
	}

}
