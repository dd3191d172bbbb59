/*
 * Shows one screen and, after the layout is inflated, calls logEvent, whose body is empty.
 * checkRange and isActive return false whatever their arguments.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkuqyotch0Activity extends Activity {

	public static boolean checkRange(float low, boolean lowInclusive, float high, boolean highInclusive) {
		return false;
	}
	public static boolean isActive(boolean enabled) {
		return false;
	}
	public static void logEvent(float ratio, long time, double value, boolean flag) {
	}
	public static void recordValue(double value) {
	}
	public static void clearBuffer(long size) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_nkuqyotch0);
		// Runs after setContentView, so the views already exist here; the call changes nothing
		// because logEvent is empty.
		logEvent(0.43081862F, 6050306907692055462L, 0.07992523294597487, true);
	}
}
