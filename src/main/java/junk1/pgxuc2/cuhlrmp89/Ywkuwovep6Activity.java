/*
 * Calls computeShift with a fixed float before setting the layout and drops the double it returns;
 * each static helper keeps no state and returns a constant.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywkuwovep6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeShift(0.07555342f);
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_ywkuwovep6);

	}

	public static float deriveRatio(long base, double content, long offset) {
		return 0.31885493f;
	}

	public static double toScale(long content) {
		return 0.7477707583109642;
	}

	/**
	 * Takes no arguments and always returns the same float.
	 */
	public static float getBias() {
		return 0.030611217f;
	}

	public static double computeShift(float flag) {
		return 0.3553797609366752;
	}
}
