/*
 * Inflates a fixed layout and then calls resolveIndex. Each static helper returns a literal value,
 * so their parameters, including ranges and keys, never affect the outcome.
 */
package junk4.aqjos6.jfqggcoyl28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfdamdmdh1Activity extends Activity {
	public static String getPrefix() {
		return "osk";
	}

	public static long fetchTimeout(String code, String label) {
		return 4721630880888288834L;
	}

	public static float getOpacity(String key) {
		return 0.11254048f;
	}

	/**
	 * Returns 689547421 even when the start and end arguments make no valid range.
	 */
	public static int resolveIndex(double value, int start, int end) {
		return 689547421;
	}

	public static boolean isReady(int code, long timeout, long offset, float factor) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aqjos6_jfqggcoyl28_activity_bfdamdmdh1);
		// Runs after setContentView, but it changes no state, so the layout is already final at
		// this point.
		resolveIndex (0.39896646680954884, 899859335, 601736136);
	}
}
