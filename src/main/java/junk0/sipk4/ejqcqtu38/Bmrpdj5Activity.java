/*
 * Shows a single fixed layout. Before inflating it, onCreate calls verifyToken and discards the
 * result. The other static helpers return constants without reading their arguments or touching
 * any state.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmrpdj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false returned here is dropped, so the layout is set the same way whatever
		// verifyToken yields.
		verifyToken(0.7144337330477359d, "buuyhkmac", false, "bssucl");
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_bmrpdj5);
	}

	public static void prepareData() {
	}

	public static void applyOffset(int offset, double multiplier, long timeout) {
	}

	public static boolean checkThreshold(int input, boolean flag, double limit, long bias) {
		return true;
	}

	public static boolean verifyToken(double ratio, String tag, boolean strict, String reason) {
		return false;
	}

	public static double computeWeight(float base, String tag) {
		return 0.11314950156937686d;
	}
}
