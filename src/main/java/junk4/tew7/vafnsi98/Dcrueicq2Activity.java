/*
 * Shows one fixed layout when the screen is created. The static helper called first ignores its
 * arguments and always returns the same string.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcrueicq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is dropped, and the call reads and changes no state, so removing it
		// would not change what the screen shows.
		describeMode(0.4928001813445174D, false, false);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_dcrueicq2);
	}

	public static String describeMode(double alpha, boolean flag, boolean initial) {
		return "xsy";
	}
}
