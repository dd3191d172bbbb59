/*
 * Calls computeAngle with fixed int and float arguments, ignores the double it returns, then
 * inflates one layout. Every static helper returns a literal that does not depend on its inputs,
 * and the class holds no fields.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqodgns0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(-1212151285, (float) 0.029950798, 678067905, (float) 0.061233997);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_iqodgns0);
	}

	public static double computeAngle(final int bias, final float span, final int range, final float shift){
		return 0.19002782507279103;
	}
	/**
	 * Same long for any seed, anchor, base and epsilon, so it does not hash its inputs.
	 */
	public static long computeHash(final int seed, final String anchor, final long base, final double epsilon){
		return 4375115835264965580L;
	}
	/**
	 * Returns a fixed negative int for every anchor.
	 */
	public static int getIndex(final long anchor){
		return -139107762;
	}
	public static double getRadius(final String key){
		return 0.40081382073749605;
	}
	/**
	 * low greater than high is not checked; the result is the same double either way.
	 */
	public static double computeSpan(final int mask, final int bias, final float low, final float high){
		return 0.046038449609060894;
	}

}
