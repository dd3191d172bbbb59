/*
 * Shows one fixed layout: prepare runs only after setContentView, and because its body is empty
 * the order has no effect.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yffbw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_yffbw4);

		prepare();
	}

	public static void prepare() {
	}

	/**
	 * Returns a fixed string, and coeff and label are ignored, even when null.
	 */
	public static String describeTag(float coeff, String label) {
		return "ilidcqcvj";
	}
}
