/*
 * Shows a layout-only screen; onCreate passes a weight to applyWeight, which does nothing, before
 * inflating the layout, and the other helpers return constants.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opbqmbko4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyWeight(0.4208752514660913);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_opbqmbko4);
	}

	public static float clampFactor(float factor) {
		return 0.9903336F;
	}

	public static String labelForCode(int code) {
		return "msev";
	}

	/**
	 * Every combination of name and flags gets false, even when active and verified are both true.
	 */
	public static boolean isEligible(String name, boolean active, boolean verified) {
		return false;
	}

	public static void applyWeight(double weight) {
		//do nothing
	}

}
