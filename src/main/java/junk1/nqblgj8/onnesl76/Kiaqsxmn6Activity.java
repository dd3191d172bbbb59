/*
 * Calls formatStamp with a fixed seed before setting the layout and discards the string it
 * returns; the static helpers share no state and each returns a constant.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kiaqsxmn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		formatStamp(-1612769174239330337L);
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_kiaqsxmn6);

	}

	public static double blendValues(double level, double weight) {
		return 0.3908342032452077;
	}

	/**
	 * Always true, so any range check built on it passes for every input.
	 */
	public static boolean isInRange(float offset, float weight, long level) {
		return true;
	}

	public static String formatStamp(long seed) {
		return "ioacoii";
	}

	public static int indexOfKey(String content, int seed, double base) {
		return -1291549254;
	}

	public static String buildLabel(long flag, float content) {
		return "imlalqb";
	}
}
