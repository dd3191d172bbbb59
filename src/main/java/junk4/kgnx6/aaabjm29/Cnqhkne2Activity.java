/*
 * Sets its layout, then calls warmUp, an empty method. The retry, checksum and load-factor helpers
 * either return constants or do nothing, so no retry is scheduled and no checksum depends on alpha
 * or city.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnqhkne2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_cnqhkne2);

		// The message string is accepted and ignored.
		Cnqhkne2Activity.warmUp("bgvhuhsqss");
	}

	public static long computeChecksum(float alpha, String city) {
		return -1599546838236410481L;
	}
	public static long getRetryDelay() {
		return 5292276206754710551L;
	}
	public static void warmUp(String message) {
	}
	public static void scheduleRetry(long key, boolean token, boolean limit) {
	}
	public static float getLoadFactor() {
		return 0.7437561f;
	}
}
