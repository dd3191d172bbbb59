/*
 * A screen that inflates its layout first and only then computes a ratio from two fixed floats.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvcjaeunv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_lvcjaeunv7);
		
		double gravityFactor = computeRatio(0.24322712f, 0.9448484f);
	}
	
	/**
	 * Yields one fixed double; neither factor is read.
	 */
	public static double computeRatio(float baseFactor, float maxFactor) {
		return 0.6111288124557276;
	}
}
