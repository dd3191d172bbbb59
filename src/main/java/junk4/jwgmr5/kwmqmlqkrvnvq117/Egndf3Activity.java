/*
 * Shows one fixed layout: onCreate calls computeFlags with literal arguments, ignores its result,
 * then calls setContentView.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egndf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFlags(0.6447743f, false, 0.12674415f, -3527555725552635281L);
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_egndf3);
	}

	/**
	 * Reads none of its four parameters and returns one fixed int.
	 */
	public static int computeFlags(float factor, boolean level, float offset, long code) {
		return -1068371156;
	}
}
