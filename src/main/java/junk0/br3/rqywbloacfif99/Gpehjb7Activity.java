/*
 * Shows a fixed layout and then calls a helper that returns a constant; each static helper ignores
 * its arguments.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpehjb7Activity extends Activity {


	/**
	 * Returns the same negative long for any text, including null.
	 */
	public static long readDuration(String text) {
		return -6220579587825509185L;
	}

	public static void logMessage() {
	}

	public static String getLabel() {
		return "tihuaiogvy";
	}

	public static double getWeight(float probability) {
		return 0.4407182377986586;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_gpehjb7);
// Runs after the view is set, and its constant result is discarded.
computeBonus(true, 6862843767390639285L);
}

	public static long computeBonus(boolean enabled, long limit) {
		return 817767560128012931L;
	}
}
