/*
 * Displays one screen backed by a layout after calling loadId and discarding its long. The other
 * static helpers each return a fixed value and read none of their parameters, so neither call
 * order nor input matters.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heayy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Heayy2Activity.loadId();
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_heayy2);
	}

	/**
	 * premium is fixed to true for every duration, model and strict.
	 */
	public static boolean isPremium(final double duration, final String model, final boolean strict) {
		final boolean premium = true;
		return premium;
	}

	/**
	 * Returns the same hint literal whatever threshold and offset are.
	 */
	public static String getHint(final float threshold, final long offset) {
		final String hint = "okam";
		return hint;
	}

	/**
	 * Yields true for any duration.
	 */
	public static boolean isHidden(final float duration) {
		final boolean hidden = true;
		return hidden;
	}

	/**
	 * caption is fixed, so volume, channelId, ratio and disabled have no effect.
	 */
	public static String getCaption(final float volume, final long channelId, final double ratio, final boolean disabled) {
		final String caption = "jvjxdfwq";
		return caption;
	}

	public static long loadId() {
		return -1003716097104121115L;
	}

}
