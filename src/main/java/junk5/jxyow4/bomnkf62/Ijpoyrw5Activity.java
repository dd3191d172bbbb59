/*
 * Sets a single layout after calling computeValue, which only returns a constant double. Each
 * static method returns one fixed value whatever its arguments.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijpoyrw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeValue("waanq", -1883002756, 6128254503503248315L);
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_ijpoyrw5);
	}

	public static int getPriority(double step) {

		return 1299313934;
	}

	public static boolean checkLimit(float rate, long text, boolean radius, long priority) {

		return false;
	}

	public static double getRate(long distance, float height) {

		return 0.3805101362514073d;
	}

	/**
	 * The tag is never read, so a null tag cannot throw here.
	 */
	public static int getCode(String tag) {

		return -709433036;
	}

	public static double computeValue(String threshold, int scale, long flag) {

		return 0.4738621594293164d;
	}
}
