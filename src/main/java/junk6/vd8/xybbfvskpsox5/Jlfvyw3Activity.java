/*
 * Calls computeGain with fixed arguments and discards the float before inflating its layout. The
 * other helpers return constants or do nothing, and setSpeed stores nothing that getLimit or
 * getBase could read.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlfvyw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain((float) 0.13483357, false);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_jlfvyw3);
	}

	public static int getLimit(){
		return 306506946;
	}
	public static void setSpeed(final float value){
	}
	/**
	 * Same float whether verbose is true or false.
	 */
	public static float computeGain(final float base, final boolean verbose){
		return 0.96743596F;
	}
	public static int getBase(){
		return 2017619882;
	}
	/**
	 * Always false for any tag, value, limit and aggressive flag.
	 */
	public static boolean checkSource(final String tag, final long value, final int limit, final boolean aggressive){
		return false;
	}

}
