/*
 * Calls applyWeights, whose body is empty, before setting the layout; the other static helpers
 * read no arguments and return constants, so their results never depend on input.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjhgql4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		applyWeights(0.4606023840932013, 0.788414f, 1238404313, 0.22886181f);
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_xjhgql4);

	}

	/**
	 * Always returns this same negative int.
	 */
	public static int getLimit() {
		return -427732052;
	}

	public static float scoreSample(long weight, double flag, int content) {
		return 0.5432615f;
	}

	public static double weighValue(boolean offset, double level) {
		return 0.8186521030315809;
	}

	public static void applyWeights(double level, float weight, int offset,
			float seed) {
	}
}
