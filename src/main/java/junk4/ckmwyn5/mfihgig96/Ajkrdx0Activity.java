/*
 * Shows a single screen from its layout resource when created. The five static helpers each return
 * a fixed literal and ignore every argument, so nothing they compute depends on their input.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajkrdx0Activity extends Activity {
	public static float scaleRatio(boolean flag, float scale, boolean flagB, long code) {
		return 0.5140774f;
	}
	public static float applyOffset(double count, boolean active, String tag) {
		return 0.70007926f;
	}

	public static boolean isReady(String tag, float val, long code, double count) {
		return true;
	}

	public static boolean isBlocked(String tag, boolean active, double count, boolean flagB) {
		return false;
	}

	public static long computeSeed(float val) {
		return (-6660106549034020684L);
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned here is discarded and the call reads no state, so moving or removing
		// it leaves the screen unchanged.
		applyOffset(0.06909787365864006, false, "nailr");
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_ajkrdx0);
	}

}
