/*
 * Shows a screen that inflates its layout and then calls computeRatio, discarding its result; the
 * four helpers return constants and keep no state between calls.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfqeb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_xfqeb6);
		computeRatio(0.637058126910574, -1674321604, "ixaorlk");
	}

	public static long readLastStamp() {
		return -4653017998144239347L;
	}

	public static boolean isActive(int id, boolean fallback) {
		return false;
	}

	public static float currentWeight() {
		return 0.95626754F;
	}

	/**
	 * A count of zero, a null label or any value all yield the same ratio.
	 */
	public static double computeRatio(double value, int count, String label) {
		return 0.5291979305161083;
	}

}
