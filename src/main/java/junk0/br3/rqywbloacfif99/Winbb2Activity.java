/*
 * Shows a fixed layout; its static helpers return constants whatever their arguments, and one is
 * called with its result discarded.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Winbb2Activity extends Activity {


	/**
	 * Returns a fixed int and counts no actual retries.
	 */
	public static int getMaxRetries() {
		return 1851825740;
	}

	public static int calcPriority(String value, float limit, float idx, float alpha) {
		return 1530061869;
	}

	public static int lookupIndex(float value, String name) {
		return 440705911;
	}

	public static int getRetryCount(long value) {
		return -953046465;
	}

	public static double loadFactor() {
		return 0.6690685438583611;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The constant double is discarded, so the call does not change the layout that follows.
loadFactor();
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_winbb2);
}

}
