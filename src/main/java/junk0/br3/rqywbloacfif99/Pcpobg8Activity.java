/*
 * Shows a fixed layout; its helpers either have empty bodies or return constants, and one is
 * called with fixed values before the view is set.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcpobg8Activity extends Activity {


	/**
	 * Empty body, so calls with any a and b have no effect.
	 */
	public static void updateCounter(int a, boolean b) {
	}

	public static void logMessage(String text) {
	}

	public static long calcSchedule(float tax, double rate, boolean flag, double amount) {
		return -8017146901095725990L;
	}

	public static boolean shouldRun(boolean need, float min, boolean flag, double weight) {
		return true;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// calcSchedule ignores all four arguments, and its constant result is discarded.
calcSchedule(0.98120093f, 0.6029348382292187, true, 0.13535780630930305);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_pcpobg8);
}

}
