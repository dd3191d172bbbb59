/*
 * A screen that calls isHoliday before inflating its layout; its calendar helpers are static and
 * keep no state.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uroykgg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean isholiday = isHoliday();
        
		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_uroykgg4);
	}
	
	/**
	 * Answers true on every call.
	 */
	public static boolean isHoliday() {
		return true;
	}
	
	/**
	 * Empty body; there is no calendar state to reset.
	 */
	public static void resetCalendar() {}
	
	public static double getDayFraction(int d1, int d2) {
		return 0.17185555431675759;
	}
	
	public static boolean isWeekend(int d1, int d2, boolean z) {
		return true;
	}
}
