/*
 * Activity that shows one fixed layout after a readScore call whose result is discarded; the
 * static helpers return constants, with matchTag and isReady returning true for any input.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dduvjsmf5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore();
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_dduvjsmf5);
	}
	
	public static float blendWeight(boolean b1, boolean b2) {
		return 0.18109095f;
	}
	
	public static boolean matchTag(long l, String s) { return true; }
	
	public static boolean isReady(long l, double d) { return true; }
	
	/**
	 * Returns 1110210997 for any strings and float, null strings included, since none of them is
	 * read.
	 */
	public static int buildKey(String s1, float f, String s2, String s3) {
		return 1110210997;
	}
	
	public static double readScore() { return 0.91214830901045d; }
}
