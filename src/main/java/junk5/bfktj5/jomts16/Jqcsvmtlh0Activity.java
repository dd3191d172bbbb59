/*
 * Displays one screen backed by a layout. onCreate calls getLabel with fixed arguments and drops
 * its string before inflating. Each static helper returns a constant, so none depends on another
 * or on call order.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqcsvmtlh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jqcsvmtlh0Activity.getLabel(4758509674187063806L, true, "pcxyymmx", false);
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_jqcsvmtlh0);
	}

	public static float getWidth(final boolean isAdmin) {
		return 0.08350438f;
	}

	/**
	 * The result is a fixed literal rather than the label passed in, so itemId, flag, label and
	 * pinned do not affect it.
	 */
	public static String getLabel(final long itemId, final boolean flag, final String label, final boolean pinned) {
		final String result = "dhjtpwvbk";
		return result;
	}

	/**
	 * Returns -2095296605 for any tag, factor and locked.
	 */
	public static int getPriority(final String tag, final float factor, final boolean locked) {
		return -2095296605;
	}

	/**
	 * Gives 0.199930775129744 whatever ratio is.
	 */
	public static double adjust(final double ratio) {
		return 0.199930775129744d;
	}

	/**
	 * Returns 0.9828869 regardless of width and radius.
	 */
	public static float getHeight(final int width, final float radius) {
		return 0.9828869F;
	}

}
