/*
 * Shows one layout after calling getTimestamp, whose constant return value is dropped. Every
 * static method returns a fixed value and reads no state.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhvwu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getTimestamp();
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_uhvwu0);
	}

	public static long getTimestamp() {

		return -5326639865807238459L;
	}

	public static int getBucket(float speed, String size) {

		return 834566214;
	}

	/**
	 * All four arguments are ignored, and the same string comes back each time.
	 */
	public static String getTag(boolean scale, double step, float limit, boolean color) {

		return "jvxnvjnuj";
	}

	public static double getRatio() {

		return 0.014633800907752903d;
	}
}
