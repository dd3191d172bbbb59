/*
 * Sets the layout, then calls record, whose empty body leaves no state behind; the other static
 * helpers either return constants or do nothing.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juwtdrffc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_juwtdrffc4);
		record("fugyek", 927873307);

	}

	public static void adjustRatio(double base, boolean flag, double extra) {
	}

	/**
	 * Returns one constant whatever the arguments.
	 */
	public static double computeScore(String seed, boolean flag, long extra,
			long weight) {
		return 0.692901748086316;
	}

	/**
	 * Also returns a fixed float, and none of its arguments is read.
	 */
	public static float computeWeight(String tag, long seed, int count,
			double scale) {
		return 0.8541082f;
	}

	public static void record(String seed, int base) {
	}
}
