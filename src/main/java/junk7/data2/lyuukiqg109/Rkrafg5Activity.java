/*
 * A screen that computes a tick rate from a fixed base rate, two flags and a load value before
 * inflating its layout; the timer, duration and timeout helpers are static and share no state.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkrafg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int rate = computeTickRate(0.23742276f, false, false, 0.772593756394967);

		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_rkrafg5);
	}
	
	public static int computeTickRate(float baseRate, boolean isUrgent, boolean isActive, double averageLoad) {
		return -1015302971;
	}
	
	public static long getTimerOffset(double d, int b, float f, long l) {
		return -5365838485008341144L;
	}
	
	public static String formatDuration(String stamp, int a, double b, float weight) {
		return "aufawj";
	}
	
	public static int getTickCount(boolean includeIdle) {
		return -858610775;
	}
	
	/**
	 * Returns one fixed negative int; retries and the other inputs are not read.
	 */
	public static int computeTimeout(boolean baseValue, int retries, long l, String s) {
		return -333340723;
	}
}
