/*
 * Shows one fixed layout when the activity is created, after a call to isActive whose false result
 * is discarded. Every static helper ignores its arguments and returns a constant.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frgnwd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is dropped, so this call cannot change which layout is shown.
		Frgnwd3Activity.isActive();
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_frgnwd3);

	}

	public static boolean isActive() {
		return false;
	}
	public static int getSeed() {
		// Always returns the same negative int, and no seed state is kept between calls.
		return -410542282;
	}
	public static boolean isEnabled() {
		return true;
	}
	public static boolean checkAccess(String input, boolean value, int mode, String token) {
		return true;
	}
	public static float computeScale(boolean value, String input, String value2) {
		return 0.46939456f;
	}
}
