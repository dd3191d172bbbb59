/*
 * Shows a fixed layout; its static helpers return constants regardless of input, and one is called
 * with a fixed value whose result is discarded.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxqwmhd3Activity extends Activity {


	/**
	 * Returns the same double for every combination of offset, flags and scaleFactor.
	 */
	public static double estimateLoad(int offset, boolean c, boolean shouldRetry, double scaleFactor) {
		return 0.41884636215655136;
	}

	public static int mapIndex(String index, String value, int count) {
		return -233253445;
	}

	public static double getDiscount(final String label) {
		return 0.7278277647107018;
	}

	public static long computeTtl(final int value) {
		return 523756228614154843L;
	}

	public static double defaultRate() {
		return 0.20359515647095883;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The returned long is discarded before the layout is set.
computeTtl(-1627325206);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_mxqwmhd3);
}

}
