/*
 * Shows a fixed layout. isMatched is called first and returns true whatever floats, flag or string
 * it gets, and its result is dropped.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Garxwcaeg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatched(0.29911083F, 0.94421226F, false, "lrljb");
		setContentView(R.layout.junk4_un4_jkvqp52_activity_garxwcaeg2);
	}

	/**
	 * Also returns true when size is null.
	 */
	public static boolean isMatched(float amount, float index, boolean debug, String size) {
		return true;
	}
}
