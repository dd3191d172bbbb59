/*
 * Builds its screen from one layout after calling computeDelta, whose result is discarded. The
 * five static helpers share no state, and each returns a fixed value whatever it is passed.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skpamfbvu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both ratio and current are ignored, so computeDelta gives the same double for any input.
		Skpamfbvu5Activity.computeDelta(0.6292555793302909, 0.8108453903161061);
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_skpamfbvu5);

	}

	public static boolean isVisible() {
		return true;
	}
	public static int getCount(long timeout, long value) {
		return 1495919869;
	}
	public static double computeDelta(double ratio, double current) {
		return 0.6219698560952591;
	}
	/**
	 * Returns the same string for any id, label and tag.
	 */
	public static String getLabel(int id, long label, double tag) {
		return "ysceuckvfc";
	}
	public static float getWeight() {
		return 0.5010438f;
	}
}
