/*
 * Shows its layout, then calls applySteps, whose empty body leaves everything unchanged.
 * computeSteps, getAlpha and isLocked return constants without reading any argument.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocdoexvcg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_ocdoexvcg1);

		// This runs after setContentView, but applySteps touches no view, so moving it would
		// change nothing.
		Ocdoexvcg1Activity.applySteps(-939042972, 92948664, 0.0963590691298315);
	}

	public static boolean isLocked() {
		return false;
	}
	public static double getAlpha() {
		return 0.7528337581834779;
	}
	public static void applySteps(int status, int a, double text) {
	}
	public static int computeSteps(int service, double count, double min_val) {
		return -777077234;
	}
}
