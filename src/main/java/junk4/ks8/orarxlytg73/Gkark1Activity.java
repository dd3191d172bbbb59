/*
 * Shows one fixed layout: onCreate calls validateInput with literal values and ignores the result
 * before inflating the view.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkark1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.32868184941233314, "qxee", 0.6475163330101402, 0.2134479778141245);
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_gkark1);
	}

	/**
	 * Returns false for every input without reading it.
	 */
	public static boolean validateInput(double amount, String text, double count, double rate) {
		return false;
	}

	/**
	 * Does not combine prefix and suffix and returns the same string each time.
	 */
	public static String joinLabels(String prefix, String suffix) {
		return "liy";
	}
}
