/*
 * Calls isMatched before inflating its layout; it always reports false, and its result is not
 * checked. The other static methods also ignore their parameters and return constants, and none of
 * them share or change state.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cutxb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// No matching takes place, because key, timeout and key2 are never read.
		Cutxb2Activity.isMatched("orfevxlxsa", 2138134664, 3514931137229647671L);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_cutxb2);

	}

	public static String getKeyName(long ratio) {
		return "cceyl";
	}
	public static double computeOffset(String name, boolean limit, double priority, float padding) {
		return 0.6635794719980307;
	}
	public static boolean isMatched(String key, int timeout, long key2) {
		return false;
	}
	public static long computeTicks(double value, boolean data, long seed, double tag) {
		return 8267003511529048878L;
	}
	public static long getCode(String status) {
		return 2652535605861493912L;
	}
}
