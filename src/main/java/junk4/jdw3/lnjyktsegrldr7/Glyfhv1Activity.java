/*
 * Shows one fixed layout, inflated in onCreate after the superclass call.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glyfhv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_glyfhv1);
	}

	/**
	 * Returns the same float whatever factor is passed.
	 */
	public static float computeRatio(double factor) {
		return 0.6386451f;
	}
}
