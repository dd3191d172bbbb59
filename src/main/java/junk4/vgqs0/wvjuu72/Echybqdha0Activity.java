/*
 * Only inflates a fixed layout on creation. The two static helpers are not called from onCreate,
 * and each returns a constant.
 */
package junk4.vgqs0.wvjuu72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Echybqdha0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vgqs0_wvjuu72_activity_echybqdha0);
	}

	public static String getHeader() {
		return "jeawbaa";
	}

	/**
	 * Returns true for every combination of flags and amounts.
	 */
	public static boolean isAllowed(long amount, boolean offset, long flags, boolean encode) {
		return true;
	}
}
