/*
 * Inflates one layout in onCreate and nothing else; the three static helpers are not called from
 * here, and each returns a constant regardless of input.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ieogqdigx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_ieogqdigx7);
	}

	/**
	 * Always false, whatever the bounds; minThreshold greater than maxThreshold is not checked.
	 */
	public static boolean isWithinBounds(final float factor, final double minThreshold, final double maxThreshold, final double pivot){
		return false;
	}
	public static boolean isEnabled(){
		return false;
	}
	/**
	 * Returns the same long for every combination of arguments, so it cannot tell inputs apart.
	 */
	public static long computeToken(final int value, final float bias, final boolean flag, final int extra){
		return 7358270917189712219L;
	}

}
