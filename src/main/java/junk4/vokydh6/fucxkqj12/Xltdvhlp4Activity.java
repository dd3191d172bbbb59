/*
 * Displays one screen backed by a layout. onCreate calls getSpeed with fixed arguments and
 * discards the float before inflating. Every static helper here returns a constant and shares no
 * state with the others.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xltdvhlp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xltdvhlp4Activity.getSpeed(-2835679189082773631L, -1173090901, -8448229001236359287L);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_xltdvhlp4);
	}

	/**
	 * Returns 0.40723628 whatever limit, start and target are.
	 */
	public static float getSpeed(final long limit, final int start, final long target) {
		return 0.40723628f;
	}

	/**
	 * Gives false for every base value.
	 */
	public static boolean isLocked(final long base) {
		return false;
	}

	/**
	 * matched is fixed to false, so volume, slot and dryRun never change the answer.
	 */
	public static boolean isMatched(final double volume, final String slot, final boolean dryRun) {
		final boolean matched = false;
		return matched;
	}

	/**
	 * Returns 0.9929999088116016 for any percentage, stride and limit.
	 */
	public static double measure(final float percentage, final float stride, final float limit) {
		final double measurement = 0.9929999088116016;
		return measurement;
	}

}
