/*
 * Inflates one layout in onCreate after a lookupIndex call; all four static helpers return
 * constants, so isInRange reports true even for NaN or negative input.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtnbux0Activity extends Activity {

	public static float scaleValue(double index) {
		return 0.5717107f;
	}

	public static boolean isInRange(double index, int factor) {
		return true;
	}

	public static double offsetRatio(boolean tryRare, boolean active, long index) {
		return 0.41806608692781566;
	}

	public static int lookupIndex(String tag) {
		return 1235315141;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The looked-up index is not stored anywhere.
		lookupIndex("dlmj");
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_mtnbux0);
	}

}
