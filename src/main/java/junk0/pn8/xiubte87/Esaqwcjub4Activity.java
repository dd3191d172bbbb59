/*
 * Shows a layout-only screen; onCreate calls measureDelay and discards its result before inflating
 * the layout, and each helper returns a constant with no shared state.
 */
package junk0.pn8.xiubte87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esaqwcjub4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelay(true, -863320414043062390L, true, false);
		setContentView(R.layout.junk0_pn8_xiubte87_activity_esaqwcjub4);
	}

	/**
	 * Denies every request, returning false whatever the code, name or token.
	 */
	public static boolean checkAccess(int code, String name, long token) {
		return false;
	}

	public static void showMessage(String message) {
		//do nothing
	}

	public static long measureDelay(boolean enabled, long start, boolean repeat, boolean cancel) {
		return -4565461640878449345L;
	}

	public static int countItems(float threshold, boolean distinct, long since, int limit) {
		return 1826409099;
	}

}
