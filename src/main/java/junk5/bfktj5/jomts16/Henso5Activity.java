/*
 * Shows one screen from its layout after calling logEvent, whose empty body does nothing. The
 * other static helpers return fixed values, and the class has no fields.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Henso5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Henso5Activity.logEvent(0.8955334460181653, 8313777599868200135L, true);
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_henso5);
	}

	/**
	 * Returns 5276797246268596854 for any threshold and allowStale.
	 */
	public static long getDeadline(final double threshold, final boolean allowStale) {
		return 5276797246268596854L;
	}

	public static void logEvent(final double totalItems, final long token, final boolean interruptible) {
	}

	/**
	 * Gives the same literal whether sticky is true or false.
	 */
	public static String tag(final boolean sticky) {
		return "ayiqcq";
	}

	/**
	 * Returns a fixed header string on every call.
	 */
	public static String getHeader() {
		final String header = "xbrvqjsfet";
		return header;
	}

}
