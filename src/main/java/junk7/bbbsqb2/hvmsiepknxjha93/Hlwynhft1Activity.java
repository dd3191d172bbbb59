/*
 * A screen that only inflates its layout on creation; its static message helpers report fixed
 * answers or do nothing, and none of them is called from onCreate.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlwynhft1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_hlwynhft1);
	}
	
	public static boolean isMessageVisible(int index) {
		return true;
	}
	
	public static boolean isSyncNeeded(int a, float b1, float b2, double d) {
		return true;
	}
	
	public static long getLastSeenStamp(double d, boolean d1, float f, boolean bf) {
		return -4302818280436238846L;
	}
	
	/**
	 * markRead and clearHistory have empty bodies, so they change nothing.
	 */
	public static void markRead(boolean flag, int count, long time, float f) {}

	public static void clearHistory() {
		
	}
}
