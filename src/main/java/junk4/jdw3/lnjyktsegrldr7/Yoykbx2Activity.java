/*
 * Shows one fixed layout: onCreate calls computeWeight with literal arguments and drops the result
 * before setContentView.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yoykbx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(true, 0.73055128400328);
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_yoykbx2);
	}

	/**
	 * Ignores mode and factor and always returns the same double.
	 */
	public static double computeWeight(boolean mode, double factor) {
		return 0.4553775944836178;
	}

	/**
	 * Returns a constant double and reads none of its four parameters.
	 */
	public static double computeScore(long quotient, float count, long index, boolean limit) {
		return 0.5398736078728319;
	}

	/**
	 * Returns a constant, and duration may be null since it is never read.
	 */
	public static double computeValue(String duration) {
		return 0.33304271731288626;
	}
}
