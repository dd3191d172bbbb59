/*
 * Sets one layout and then calls describeState, the only helper used; every helper returns a
 * literal, so buildToken and indexOfKey ignore offset, rate and scenario.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxcwdebd7Activity extends Activity {

	public static int indexOfKey(long offset, float rate, String scenario) {
		return -2042794786;
	}

	public static String buildToken(long offset, int number, float rate, boolean tryRare) {
		return "hwycdj";
	}

	public static String describeState() {
		return "inab";
	}

	public static double scaleFactor(float threshold) {
		return 0.7701776190560181;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_qxcwdebd7);

		// Runs after setContentView; the string it returns is discarded.
		describeState();

	}
}
