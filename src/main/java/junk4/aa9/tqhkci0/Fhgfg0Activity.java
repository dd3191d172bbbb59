/*
 * Inflates a fixed layout when the activity is created, then calls one of two static helpers, each
 * of which returns a constant boolean without reading its arguments.
 */
package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhgfg0Activity extends Activity {
	/**
	 * Returns true whatever values are passed, so callers get the same answer for every input.
	 */
	public static boolean checkFlag(long seed, long offset, double ratio, boolean enabled) {
		return true;
	}

	public static boolean checkValue(double value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_fhgfg0);
		// The returned flag is discarded, and the call touches no state, so it has no effect on
		// the screen.
		checkFlag (-3245955079031015338L, -2088355120758509704L, 0.7609932778915055, false);
	}
}
