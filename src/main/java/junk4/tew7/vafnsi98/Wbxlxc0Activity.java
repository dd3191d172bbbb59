/*
 * Shows a fixed layout after calling computeId, whose long is not stored. The class keeps no
 * state, so reset and flush, both empty, have nothing to clear and may be called at any time; the
 * other helpers return constants.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbxlxc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeId("ossxmkyoxo", 0.1227722398081108D);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_wbxlxc0);
	}

	public static double getFactor(boolean initial, long total, float passed) {
		return 0.05076136737199932D;
	}

	public static int getLevel(long total) {
		return -863970975;
	}

	public static void reset() {
	}

	public static void flush() {
	}

	/**
	 * A null path is accepted here because it is never read.
	 */
	public static long computeId(String path, double key) {
		return 845603742969769598L;
	}
}
