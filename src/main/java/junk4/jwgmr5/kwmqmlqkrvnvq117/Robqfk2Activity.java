/*
 * Shows one fixed layout: onCreate calls checkState with literal arguments and ignores the boolean
 * before setContentView.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Robqfk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkState(true, -2573459242200333888L, 0.23894763f, false);
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_robqfk2);
	}

	/**
	 * Always returns false, and none of the parameters is consulted.
	 */
	public static boolean checkState(boolean flag, long index, float text, boolean mode) {
		return false;
	}
}
