/*
 * Displays one layout after calling computeSteps, which returns a constant int that onCreate
 * discards; getZoomLevel likewise returns a fixed float.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmoewjd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSteps(0.015387595f);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_kmoewjd8);
	}

	public static float getZoomLevel() {
		return 0.17004216f;
	}

	public static int computeSteps(float min) {
		return 1025622410;
	}
}
