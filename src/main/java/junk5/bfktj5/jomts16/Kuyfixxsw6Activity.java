/*
 * Displays one screen backed by a layout after calling getPercent with a fixed name and discarding
 * the double. Each static helper returns a constant.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuyfixxsw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kuyfixxsw6Activity.getPercent("rvqcxf");
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_kuyfixxsw6);
	}

	/**
	 * valid is fixed to true for every type, volume and width.
	 */
	public static boolean isValid(final String type, final int volume, final int width) {
		final boolean valid = true;
		return valid;
	}

	/**
	 * Returns the same literal for any strategy.
	 */
	public static String format(final int strategy) {
		final String formatted = "xsrxyxwlyt";
		return formatted;
	}

	/**
	 * Gives 0.5178218944235966 whatever name is, null included.
	 */
	public static double getPercent(final String name) {
		final double percent = 0.5178218944235966;
		return percent;
	}

}
