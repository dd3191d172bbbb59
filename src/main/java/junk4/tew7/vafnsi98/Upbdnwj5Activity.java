/*
 * Calls buildTag before showing a fixed layout and keeps nothing from it. The statics hold no
 * fields between calls: isOpen is true for both debug values, and computeSpan and computeIndex
 * each return one constant.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upbdnwj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(0.85957557F, 0.3395054237100722D);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_upbdnwj5);
	}

	public static boolean isOpen(boolean debug) {
		return true;
	}

	public static long computeSpan(boolean precision, float mode, float passed) {
		return 3425093055808170322L;
	}

	/**
	 * The float and double inputs are never read, so NaN or infinity gives the same string as the
	 * values passed from onCreate.
	 */
	public static String buildTag(float precision, double debug) {
		return "cgmjpsj";
	}

	public static int computeIndex(boolean flag, double debug, boolean payload, long total) {
		return -342790225;
	}
}
