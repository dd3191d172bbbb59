/*
 * Shows one screen from its layout, then calls getWeight and discards the result. The class has no
 * fields, so its static helpers share no state and need no call order.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pffha1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_pffha1);
		Pffha1Activity.getWeight();
	}

	public static void configure(final double value, final String ownerId, final boolean active, final double factor) {
	}

	/**
	 * The local gain is fixed at 0.280487, so scale, expiresAt and multiplier do not change the
	 * result.
	 */
	public static float getGain(final float scale, final long expiresAt, final float multiplier) {
		final float gain = 0.280487F;
		return gain;
	}

	public static double getWeight() {
		return 0.2490122143035447;
	}

	/**
	 * Returns -2992000792058386399 whatever seconds, intensity, mode or shift are passed.
	 */
	public static long getOffset(final int seconds, final double intensity, final String mode, final int shift) {
		return -2992000792058386399L;
	}

}
