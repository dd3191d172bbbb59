/*
 * Sets the layout first and only then calls getOffset, discarding its result. The static helpers
 * never read their arguments and return constants, and applyLevel does nothing.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdfjkm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_wdfjkm0);

		// Running this after setContentView changes nothing, because getOffset reads no view and
		// changes no state.
		Wdfjkm0Activity.getOffset("tejvf", -63834442);
	}

	public static String getTitleText() {
		return "ctcyalgwr";
	}
	public static void applyLevel(int level) {
	}
	public static float getOffset(String value, int mode) {
		return 0.945923f;
	}
	public static String getSummary() {
		return "nygmys";
	}
	public static long getTimestamp(double code) {
		return 452395461370879688L;
	}
}
