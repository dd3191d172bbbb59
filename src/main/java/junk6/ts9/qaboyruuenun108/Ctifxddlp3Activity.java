/*
 * Shows a single layout after one call to computeWeight with constant arguments, whose return
 * value is ignored; the class has no fields.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctifxddlp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.052164694011411106, 0.05616376670406986, -1661301454, true);
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_ctifxddlp3);
	}

	/**
	 * Always returns the same long; a negative length or the strict flag does not alter it.
	 */
	public static long computeWeight(final double base, final double factor, final int length, final boolean strict){
		return -2791061562044462542L;
	}

}
