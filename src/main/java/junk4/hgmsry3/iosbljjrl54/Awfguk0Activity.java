/*
 * Displays one layout on creation; warmUp and adjustGain have empty bodies and the other helpers
 * return literals, so formatKey builds nothing from its prefix, offset or counts.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awfguk0Activity extends Activity {

	public static float blendRatio(double ceil, boolean negated, long code) {
		return 0.798028f;
	}

	public static float readThreshold() {
		return 0.517758f;
	}

	public static void warmUp() {

	}

	public static String formatKey(long offset, double factor, String prefix, long count) {
		return "kflaeqkx";
	}

	public static void adjustGain(double ceil, boolean negated, double count) {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded before the layout is set.
		formatKey(-7194432794469883636L, 0.05929685327496104, "hhrvb", -7852109021258879438L);
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_awfguk0);
	}

}
