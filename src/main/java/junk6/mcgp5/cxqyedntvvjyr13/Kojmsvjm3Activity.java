/*
 * Calls computeSeed with fixed arguments before inflating its layout and ignores the returned
 * long. The other helpers only return constants, so the order in which they are called does not
 * matter.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kojmsvjm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(917238351, (float) 0.81671184, false);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_kojmsvjm3);
	}

	/**
	 * Returns a fixed float despite the String parameters; base and suffix may be null without
	 * effect.
	 */
	public static float formatTag(final String base, final boolean bold, final String suffix, final int width){
		return 0.90486854F;
	}
	/**
	 * Returns a fixed int; nothing is counted.
	 */
	public static int getCount(){
		return 120036683;
	}
	/**
	 * Same string for any mark and active flag.
	 */
	public static String describeState(final long mark, final boolean active){
		return "giw";
	}
	public static double getFactor(){
		return 0.06202055075688517;
	}
	public static long computeSeed(final int threshold, final float scale, final boolean reverse){
		return -2747862395985480092L;
	}

}
