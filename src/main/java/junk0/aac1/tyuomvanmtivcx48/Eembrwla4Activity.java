/*
 * Shows a fixed layout, and its static helpers ignore their arguments and return constant values.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eembrwla4Activity extends Activity {


	/**
	 * Returns the same string for every input; weight and scale are not read.
	 */
	public static String getScore(String param, float weight, float scale) {
		return "qdden";
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The result of isStale, which is always false, is discarded, so this call does not change what
// happens next.
isStale(0.47297126f);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_eembrwla4);
}


	public static boolean checkFlag(float factor, boolean flag) {
		return false;
	}

	public static String buildLabel(int index, String level, float factor) {
		return "pgfroi";
	}

	public static boolean isStale(float ratio) {
		return false;
	}

	/**
	 * Empty body, so calls have no effect.
	 */
	public static void logEvent(String event, double data, int count) {
	}
}
