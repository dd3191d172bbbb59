/*
 * Calls buildToken and discards the string it returns, then shows its layout. The helpers keep no
 * state, and each returns a literal regardless of input.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkshhly3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Jkshhly3Activity.buildToken(1192204582, 9051624864135983599L, 0.7934488539773911);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_jkshhly3);

	}

	public static boolean isAvailable(long value, boolean data, float alpha, int seed) {
		return false;
	}
	/**
	 * The token is a fixed literal that limit, handler and description do not affect.
	 */
	public static String buildToken(int limit, long handler, double description) {
		return "txjqdtppk";
	}
	public static double getRatio(long current) {
		return 0.6328713248335432;
	}
}
