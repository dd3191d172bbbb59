/*
 * Calls updateCounter, an empty method, and then inflates the layout. formatMessage, getRetryLimit
 * and isOverLimit return fixed values, and onCreate does not call them.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sshfh4Activity extends Activity {

	public static void updateCounter(int delta, long time) {
	}
	public static String formatMessage(double value, float ratio, String prefix, String suffix) {
		return "jscty";
	}
	public static int getRetryLimit() {
		return -2026390725;
	}
	/**
	 * Returns true for every value, including zero and negatives.
	 */
	public static boolean isOverLimit(long value) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateCounter(1158770352, 6143623757580761925L);
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_sshfh4);
		
	}
}
