/*
 * Calls computeOffset with fixed float, long and double arguments before inflating its layout and
 * drops the result. Every static helper returns a literal that is independent of its parameters,
 * and none share state.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxxlxcf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset((float) 0.3748623, -842360941401260262L, 0.36734171213071387);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_xxxlxcf6);
	}

	/**
	 * Returns a fixed float whatever offset is.
	 */
	public static float getRatio(final float offset){
		return 0.2118581F;
	}
	/**
	 * Always the same string; suffix and cycle are not combined into it.
	 */
	public static String buildName(final float bias, final String suffix, final int cycle){
		return "hjlgc";
	}
	public static long computeOffset(final float bias, final long base, final double shift){
		return -8324923390036564922L;
	}
	/**
	 * Same long for all flag combinations and any prefix.
	 */
	public static long lookupCode(final boolean strict, final boolean reverse, final String prefix){
		return 3280589108875970759L;
	}

}
