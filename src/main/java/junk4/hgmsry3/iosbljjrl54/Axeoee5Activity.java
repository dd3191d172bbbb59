/*
 * Shows one layout after calling applyTag, whose body is empty; isAllowed returns false for every
 * user id and count, and the remaining helpers return fixed numbers.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axeoee5Activity extends Activity {

	public static int toSteps(double limit) {
		return -1502511741;
	}

	public static long currentEpoch() {
		return (-3516247119901978690l);
	}

	public static boolean isAllowed(String userId, boolean negated, double count, int ceil) {
		return false;
	}

	public static float peekGain() {
		return 0.5750155f;
	}

	public static void applyTag(String tag) {
		
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTag("crgxhpaj");
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_axeoee5);
	}

}
