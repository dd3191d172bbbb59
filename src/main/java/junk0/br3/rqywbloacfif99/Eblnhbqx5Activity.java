/*
 * Shows a fixed layout; its static helpers return constants regardless of their arguments, and one
 * of them is called with fixed values before the view is set.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eblnhbqx5Activity extends Activity {


	/**
	 * Returns false for all inputs, so no combination of a, b, c and d counts as in range.
	 */
	public static boolean isInRange(long a, float b, double c, double d) {
		return false;
	}

	/**
	 * Returns the same string whether flag is true or false and for any value.
	 */
	public static String formatPrice(boolean flag, double value) {
		return "ptc";
	}

	public static boolean isReady(boolean flag) {
		return true;
	}

	public static double measureDistance(float factor, String suffix, double width, double height) {
		return 0.663230465406262;
	}

	public static int countItems(String title) {
		return 222637644;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is discarded, so this call does not affect the layout that follows.
		isInRange(-4222014747562998368L, 0.62618834f, 0.7467470116410156, 0.07901207154392198);
		setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_eblnhbqx5);
	}
}
