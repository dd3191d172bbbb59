/*
 * Inflates a fixed layout and afterwards calls isInRange, dropping its result. Each static returns
 * a constant and reads no field, so where the call sits relative to the layout does not matter.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogqoviib1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_un4_jkvqp52_activity_ogqoviib1);
		isInRange(0.11789044647617397D, 0.6092731319959178D, true);
	}

	/**
	 * Returns true for any offset and attempt, even when offset exceeds attempt or either one is
	 * NaN.
	 */
	public static boolean isInRange(double offset, double attempt, boolean payload) {
		return true;
	}

	public static long computeWindow(double mode, boolean flag) {
		return 5185251066333217024L;
	}

	public static long computeMarker() {
		return 8668065139291261413L;
	}
}
