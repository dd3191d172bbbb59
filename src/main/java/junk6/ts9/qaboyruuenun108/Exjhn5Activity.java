/*
 * Calls getScale and discards the float before inflating one layout. computeRate and isActive are
 * not used by onCreate and return constants.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exjhn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_exjhn5);
	}

	/**
	 * Same double for every input, needle and seed.
	 */
	public static double computeRate(final float input, final String needle, final long seed){
		return 0.7120927416478969;
	}
	public static float getScale(){
		return 0.22459877F;
	}
	/**
	 * Always false.
	 */
	public static boolean isActive(){
		return false;
	}

}
