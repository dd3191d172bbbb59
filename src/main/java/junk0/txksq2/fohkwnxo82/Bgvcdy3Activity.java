/*
 * Sets the layout first and then calls getHeader, whose constant result is dropped, so the call
 * order has no visible effect.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgvcdy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_bgvcdy3);
		getHeader();
	}

	public static String getHeader() {
		return "kqbin";
	}

	public static void drawBorder(float limit, long threshold, int min, boolean max) {
	}

	public static String formatPrice(float threshold, double min, boolean key, double value) {
		return "cjlisahcs";
	}

	/**
	 * Parses nothing: the key and base are ignored and the same long is always returned, as
	 * readStamp also does.
	 */
	public static long parseTimestamp(String key, float base) {
		return -5864095865841782297L;
	}

	public static long readStamp(float status) {
		return 9159100695970144498L;
	}
}
