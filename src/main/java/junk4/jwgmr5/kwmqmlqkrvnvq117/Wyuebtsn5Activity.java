/*
 * Shows one fixed layout. Here scaleValue is called only after setContentView and its double
 * result is discarded, so the view is already inflated when it runs.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyuebtsn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_wyuebtsn5);

		scaleValue(1057934210, 0.3059348f);
	}

	/**
	 * Each helper below returns a fixed value and reads none of its parameters, so null strings
	 * are accepted.
	 */
	public static String formatName(float score, long factor, boolean flag, String input) {
		return "rua";
	}

	public static int countItems(String input, boolean flag) {
		return 1570622472;
	}

	public static boolean isReady(boolean flag, long index) {
		return false;
	}

	public static double scaleValue(int count, float factor) {
		return 0.2538466186568086;
	}
}
