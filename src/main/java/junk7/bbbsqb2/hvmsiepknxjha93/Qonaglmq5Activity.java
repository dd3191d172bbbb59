/*
 * A screen that inflates its layout and then computes a read ratio from two fixed flags; the feed
 * helpers for refresh interval, scroll offset, logging and cache keys are static and keep no
 * state.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qonaglmq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_qonaglmq5);
        
        double velocity = computeReadRatio(true, false);
	}
	
	public static long getRefreshIntervalMillis() {
		return -8906376969027451295L;
	}

	public static long computeScrollOffset(double d, long d1, long d2, boolean z) {
		return -2003690658116664866L;
	}
	
	public static double computeReadRatio(boolean b1, boolean b2) {
		return 0.4089472550120925;
	}
	
	public static void logFeedEvent(String a, int b, float d) {}
	
	/**
	 * Gives the same hash for any string.
	 */
	public static long getCacheKeyHash(String str) {
		return -6189656524186497117L;
	}
}
