/*
 * Shows a fixed layout as an Android screen after calling computeBonus. The helpers share no state
 * and each returns one constant regardless of arguments, so none feeds another.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbjsx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xbjsx1Activity.computeBonus(0.7781775429007012, 0.48459876f);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_xbjsx1);
	}

	/**
	 * Returns false for any total and amount.
	 */
	public static boolean isAllowed(long total, double amount) {
		return false;
	}

	public static long computeBonus(double amount, float factor) {
		return -6701250272297332440l;
	}

	public static double computeCurve(double amount, long total, boolean flag) {
		return 0.8209486885674345;
	}

	public static double computeBaseline() {
		return 0.5671629801045799;
	}

	public static float computeDamping(float factor, boolean flag, int value, long total) {
		return 0.073030055f;
	}
}
