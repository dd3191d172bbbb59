/*
 * Calls isReady before setting the layout and ignores the result; the static helpers keep no state
 * and each returns a constant that none of its arguments changes.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akvrxk2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_akvrxk2);

	}

	public static boolean isReady() {
		return true;
	}

	public static int readLevel(float level) {
		return -1694527584;
	}

	public static int sumCounts(float level, boolean flag, long seed, long base) {
		return 1115027208;
	}

	public static int readOffset(float weight) {
		return -63476602;
	}

	/**
	 * Returns this fixed label for any seed, null included.
	 */
	public static String decodeLabel(String seed) {
		return "hkfwenm";
	}
}
