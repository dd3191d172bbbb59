/*
 * Shows a layout-only screen; onCreate calls deriveSeed and drops its fixed result before
 * inflating the layout.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tokkcrk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(true, true);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_tokkcrk0);
	}

	public static long deriveSeed(boolean primary, boolean secondary) {
		return -6980897311863128642L;
	}

	/**
	 * Reports ready for any input, even when start is after end or retries is negative.
	 */
	public static boolean isReady(boolean strict, long start, long end, int retries) {
		return true;
	}

}
