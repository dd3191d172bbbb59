/*
 * A screen that builds a tag string from two fixed longs and a flag before inflating its layout;
 * the remaining static helpers hold no state and return constants or do nothing.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaoadhgwv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String tagText = formatTag(665293749120086581L, false, -705509682687863944L);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_jaoadhgwv2);
	}
	
	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void logProgress(double rawProgress, int elapsedSeconds) {
		
	}

	public static float getAlphaRatio() {
		return 0.8505888f;
	}

	public static String getPageTitle() {
		return "jiykcsbdv";
	}

	public static String formatTag(long seed, boolean addPrefix, long timeOffset) {
		return "mpyljqqq";
	}

	public static long getOffsetMillis(int rawOffset, boolean isNegative) {
		return -2684297532478846929L;
	}
}
