/*
 * Calls computeCode, which returns a constant for any level, then shows a fixed layout.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikymydjv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-966081166);
		setContentView(R.layout.junk4_un4_jkvqp52_activity_ikymydjv0);
	}

	/**
	 * level is never read, so negative inputs like the one from onCreate change nothing.
	 */
	public static int computeCode(int level) {
		return -509906352;
	}
}
