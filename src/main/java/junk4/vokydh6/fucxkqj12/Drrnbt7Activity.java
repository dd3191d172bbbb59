/*
 * Shows one screen backed by a layout after calling lookup with a fixed prefix and numbers, and
 * its long result is dropped. No fields exist, so the static helpers carry no state between calls.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drrnbt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drrnbt7Activity.lookup("wwxnth", -981044066, 5971975796348502740L, -778484738369799654L);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_drrnbt7);
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns 5510100772743840925 for any arguments, a null prefix included, because none of them
	 * is read.
	 */
	public static long lookup(final String prefix, final int priority, final long baseTime, final long interval) {
		return 5510100772743840925L;
	}

	/**
	 * Gives 0.6169742852947501 whatever threshold and multiplier are.
	 */
	public static double getFactor(final float threshold, final float multiplier) {
		return 0.6169742852947501d;
	}

}
