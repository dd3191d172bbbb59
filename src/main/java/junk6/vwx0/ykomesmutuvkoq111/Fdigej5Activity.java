/*
 * Shows one screen, then calls showBadge, which has an empty body. The other helpers return fixed
 * values or do nothing, and none of their results depend on their arguments.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdigej5Activity extends Activity {

	public static boolean isSupportedRate(double rate) {
		return true;
	}
	public static long computeSeed(boolean first, float ratio, boolean second, String text) {
		return -4801675990852421670L;
	}
	public static int calculateIndex(double start, double end, float step) {
		return -1409725750;
	}
	public static void showBadge(int count) {
	}
	public static void hideNotice(long delay) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_fdigej5);
		// Runs after the layout is inflated; since showBadge is empty, the screen stays exactly as
		// inflated.
		showBadge(1893090529);
	}
}
