/*
 * Displays one layout after calling getMultiplier with constant arguments and dropping the float.
 * The other helpers return literals or have empty bodies and share no state.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upptnx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMultiplier(0.4257189066718168, 662087604);
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_upptnx2);
	}

	/**
	 * Empty body, so force and level change nothing.
	 */
	public static void applyFlag(final boolean force, final float level){
	}
	/**
	 * Same float for every combination of the three flags and any target.
	 */
	public static float getWeight(final double target, final boolean fast, final boolean safe, final boolean priority){
		return 0.30066586F;
	}
	public static float getMultiplier(final double factor, final int precision){
		return 0.4817257F;
	}
	/**
	 * Always the same string; domain, bucket, threshold and scale are not read.
	 */
	public static String buildLabel(final String domain, final int bucket, final int threshold, final float scale){
		return "viti";
	}

}
