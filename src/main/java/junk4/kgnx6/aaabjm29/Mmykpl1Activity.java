/*
 * Sets the layout, then calls applyFade, which has an empty body, so no fade runs.
 * computePriority, isInRange and getExpiry return constants, which makes isInRange true for any
 * user_id, metadata and timestamp.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmykpl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_mmykpl1);

		// None of the four arguments is read.
		Mmykpl1Activity.applyFade(0.29173255f, false, -8944922601090840719L, true);
	}

	public static int computePriority(boolean format, long id, boolean x, boolean data) {
		return 84202833;
	}
	public static boolean isInRange(int user_id, int metadata, double timestamp) {
		return true;
	}
	public static long getExpiry() {
		return -1139302704108243844L;
	}
	public static void applyFade(float tag, boolean a, long count, boolean alpha) {
	}
}
