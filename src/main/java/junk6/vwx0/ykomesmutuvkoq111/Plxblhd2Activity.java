/*
 * Calls estimateRatio before inflating the layout and discards what it returns. Each helper here
 * ignores its arguments, returning a fixed number or boolean, or, for refreshCache, doing nothing.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plxblhd2Activity extends Activity {

	/**
	 * The result stays the same even when denominator is zero, since no division takes place.
	 */
	public static float estimateRatio(long total, int numerator, int denominator, boolean rounded) {
		return 0.5121669F;
	}
	public static void refreshCache() {
	}
	public static float adjustLevel(float level, int step, String mode) {
		return 0.77756196F;
	}
	public static boolean isExpired(double age) {
		return false;
	}
	public static double computeOffset(float scale, int index, double base, boolean reversed) {
		return 0.3959820829635413;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRatio(8820963598674463763L, 138046703, 978796587, false);
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_plxblhd2);
		
	}
}
