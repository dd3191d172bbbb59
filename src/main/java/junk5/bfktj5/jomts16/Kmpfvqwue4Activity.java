/*
 * Shows one screen from its layout, then calls getTimeout and drops the long it returns. The class
 * has no fields, so its static helpers share no state.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmpfvqwue4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_kmpfvqwue4);
		Kmpfvqwue4Activity.getTimeout();
	}

	public static long getTimeout() {
		return -7912139080302304837L;
	}

	/**
	 * Returns the same message literal for any index, threshold, offset and data.
	 */
	public static String getMessage(final float index, final double threshold, final long offset, final String data) {
		final String message = "qnekqw";
		return message;
	}

	/**
	 * The body is empty, so any limit leaves nothing changed.
	 */
	public static void logValue(final double limit) {
	}

	/**
	 * Gives a fixed tag whatever count and offset are.
	 */
	public static String formatTag(final int count, final int offset) {
		final String tag = "lir";
		return tag;
	}

}
