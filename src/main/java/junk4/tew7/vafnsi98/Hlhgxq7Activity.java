/*
 * Inflates one fixed layout after calling measureLevel and drops its float result. The other
 * statics share no state with it or with each other; each returns a constant whatever it is given,
 * and setTint has an empty body.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlhgxq7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(0.8900558603172116D);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_hlhgxq7);
	}

	public static void setTint(float factor, String label) {
	}

	public static double getRatio() {
		return 0.18565165711568055D;
	}

	public static long computeStamp(boolean flag, long size, int offset, String header) {
		return 2642247374874385447L;
	}

	public static int findIndex(String header, int count) {
		return -427947510;
	}

	/**
	 * The key argument never affects the result, so any input, such as the 0.89 passed from
	 * onCreate, yields the same constant.
	 */
	public static float measureLevel(double key) {
		return 0.9595007F;
	}
}
