/*
 * Displays a fixed layout as an Android screen after calling getLevel. The two format helpers
 * return fixed strings no matter which texts or numbers they receive.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fchexk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fchexk6Activity.getLevel();
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_fchexk6);
	}

	public static String formatTitle(String firstText, float factor, double amount, String secondText) {
		return "horuasg";
	}

	public static String formatSubtitle(int value, String text, long total, double amount) {
		return "chtfia";
	}

	public static double getLevel() {
		return 0.994284047568859;
	}
}
