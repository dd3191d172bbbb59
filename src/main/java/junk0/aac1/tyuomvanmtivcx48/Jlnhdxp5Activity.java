/*
 * Shows a fixed layout; its static helpers ignore their arguments and return constants.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlnhdxp5Activity extends Activity {


	/**
	 * Returns true whatever a, b and c hold.
	 */
	public static boolean isAllowed(int a, boolean b, int c) {
		return true;
	}

	public static float computeRatio(long level, String format, String context, double param) {
		return 0.83448106f;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The constant returned by computeOffset is discarded before the layout is set.
computeOffset();
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_jlnhdxp5);
}


	public static float computeOffset() {
		return 0.25759304f;
	}
}
