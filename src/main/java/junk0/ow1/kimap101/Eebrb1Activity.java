/*
 * Shows a screen that only inflates its layout; onCreate first calls recordEvent, which does
 * nothing, and no helper keeps state, so the order of calls among them has no effect.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eebrb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(-1882808775, -2274852236114947343L);
		setContentView(R.layout.junk0_ow1_kimap101_activity_eebrb1);
	}

	public static void recordEvent(int code, long timestamp) {
		//do nothing
	}

	/**
	 * Returns the same constant for any key, null included, whether create is true or not.
	 */
	public static long lookupCounter(boolean create, String key) {
		return 2329176777256656754L;
	}

	public static float blendLevel(boolean enabled, float from, float to) {
		return 0.7344746F;
	}

	public static void updateGain(boolean enabled, float gain) {
		//do nothing
	}

	public static double scaleFactor(boolean enabled) {
		return 0.6474633874594102;
	}

}
