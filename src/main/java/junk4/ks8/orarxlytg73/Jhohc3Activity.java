/*
 * Shows one fixed layout: onCreate calls computeBias with literal longs, a boolean and an int,
 * drops the float it returns, then sets the content view.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhohc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias(-6007501995388593199L, 8231977790507137680L, false, -1587198374);
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_jhohc3);
	}

	/**
	 * Returns a constant float, and no parameter is read.
	 */
	public static float computeBias(long index, long offset, boolean level, int depth) {
		return 0.26265478F;
	}

	public static int getLimit() {
		return -741300265;
	}

	/**
	 * Returns a constant double regardless of factor and bias.
	 */
	public static double computeFactor(float factor, double bias) {
		return 0.26027110097858497;
	}
}
