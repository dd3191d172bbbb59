/*
 * Sets one layout after formatCoordinate returns a fixed string that is ignored.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmkqpvavo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCoordinate(0.3512269258335804d);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_lmkqpvavo7);
	}

	public static String formatCoordinate(double limit) {
		return "quv";
	}

	/**
	 * Always true, as is isWithinRange, so no bound is ever compared against the value.
	 */
	public static boolean isInsideBounds(float value, double min, float limit) {
		return true;
	}

	public static boolean isWithinRange(long threshold, long bias) {
		return true;
	}
}
