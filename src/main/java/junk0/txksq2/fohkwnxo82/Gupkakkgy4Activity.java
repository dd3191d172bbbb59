/*
 * Only inflates its layout; onCreate calls none of the static checks, and each of them returns a
 * fixed answer.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gupkakkgy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_gupkakkgy4);
	}

	public static boolean isAccepted(int threshold) {
		return false;
	}

	public static String getCurrency() {
		return "jnl";
	}

	/**
	 * Always false regardless of inputs, while checkLimit is always true, so any caller branching
	 * on these takes a fixed path.
	 */
	public static boolean validateCard(float base, long timeout, long max) {
		return false;
	}

	public static boolean checkLimit(String mode, double factor, int input) {
		return true;
	}
}
