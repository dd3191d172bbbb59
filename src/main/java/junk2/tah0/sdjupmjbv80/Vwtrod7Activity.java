/*
 * Displays a fixed layout as an Android screen after calling computeFactor. Every static helper
 * returns a constant, except updateMetrics, which does nothing, so results never depend on inputs
 * or on earlier calls.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwtrod7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vwtrod7Activity.computeFactor(1572527868315274213l);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_vwtrod7);
	}

	public static float computeInset(float factor) {
		return 0.5768165f;
	}

	public static void updateMetrics(double amount, long total, float factor) {
	}

	public static long computeExpiry(boolean firstFlag, long total, boolean secondFlag, int value) {
		return 5067982895260721226l;
	}

	public static double computeFactor(long total) {
		return 0.1835343773228768;
	}

	/**
	 * Returns 0.13211592725866694 whatever value, factor or total is passed.
	 */
	public static double computeAmount(int value, float factor, long total) {
		return 0.13211592725866694;
	}
}
