/*
 * Calls buildKey and then sets a fixed layout. The helpers return literals or do nothing, and none
 * of them uses its parameters.
 */
package junk4.aqjos6.jfqggcoyl28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngalxudba2Activity extends Activity {
	public static String buildKey(double seed, long timeout, int code, String value) {
		return "vdwtpbtsj";
	}

	/**
	 * The body is empty, so the value passed in is neither stored nor written anywhere.
	 */
	public static void logValue(double value) {
	}

	public static long getSeed(int base, double timeout) {
		return -4585500455174475770L;
	}

	public static String getCode() {
		return "cbhvirbfmf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The returned string is discarded before setContentView runs.
		buildKey (0.6390836731565565, -6535646412361733623L, -2083938601, "dgccjog");
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aqjos6_jfqggcoyl28_activity_ngalxudba2);
	}
}
