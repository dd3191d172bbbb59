/*
 * Shows one screen from its layout after calling refresh, whose empty body does nothing. The class
 * has no fields, so flush, refresh and notifyUpdate change no state.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqiur7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yqiur7Activity.refresh(-1923430228800165625L, "xrwqjollvn");
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_yqiur7);
	}

	public static void flush() {
	}

	/**
	 * Returns true for any minAge.
	 */
	public static boolean isEmpty(final int minAge) {
		return true;
	}

	public static void refresh(final long amount, final String tag) {
	}

	/**
	 * Gives the same key literal whatever seed, offset and step are.
	 */
	public static String buildKey(final long seed, final int offset, final long step) {
		return "ngjd";
	}

	/**
	 * The body is empty, so any base, count and difficulty leave nothing changed.
	 */
	public static void notifyUpdate(final double base, final int count, final long difficulty) {
	}

}
