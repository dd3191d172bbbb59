/*
 * Shows one fixed layout: onCreate calls computeCode, discards the int it returns, then inflates
 * the view.
 */
package junk4.jdw3.lnjyktsegrldr7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vylxnmd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.15274048f, false);
		setContentView(R.layout.junk4_jdw3_lnjyktsegrldr7_activity_vylxnmd5);
	}

	/**
	 * Ignores seed and flag and always returns one int constant.
	 */
	public static int computeCode(float seed, boolean flag) {
		return 479902731;
	}
}
