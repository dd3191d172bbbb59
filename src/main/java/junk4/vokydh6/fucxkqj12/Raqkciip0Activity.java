/*
 * Shows one screen from its layout after calling applyMode, whose empty body does nothing. The
 * other static helpers return fixed values, and none of them reads its parameters.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Raqkciip0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Raqkciip0Activity.applyMode(false, -1422943780);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_raqkciip0);
	}

	/**
	 * Returns 0.81395775 for any flush, limit and block.
	 */
	public static float getBias(final boolean flush, final long limit, final boolean block) {
		return 0.81395775f;
	}

	public static void applyMode(final boolean throttle, final int count) {
	}

	/**
	 * Answers false for every mode, duration and channel, null strings included.
	 */
	public static boolean isAllowed(final String mode, final long duration, final String channel) {
		return false;
	}

	/**
	 * The description is a fixed literal, and minute, hour, day and time are not read.
	 */
	public static String describe(final int minute, final long hour, final int day, final long time) {
		final String description = "tca";
		return description;
	}

}
