/*
 * Inflates one layout after calling adjustLevel, which has an empty body, so creation has no side
 * effect beyond the layout.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhskx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.09677321903583125d, 7781768074043472912L, 0.42545772f);
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_fhskx0);
	}

	/**
	 * Always returns false; scaleValue and shouldRetry likewise return fixed values whatever their
	 * arguments.
	 */
	public static boolean isValid(float base) {
		return false;
	}

	public static float scaleValue(double rate, long threshold, String tag) {
		return 0.40272665f;
	}

	public static boolean shouldRetry(boolean enabled, String key, long input) {
		return false;
	}

	public static void adjustLevel(double rate, long duration, float ratio) {
	}
}
