/*
 * Sets one layout, then calls a helper whose float result is discarded. None of the static methods
 * reads its arguments or any shared state.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Harpbnlm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_harpbnlm6);
	    getWeight(325212130);
	}

	public static String getLabel() {

		return "anurrwins";
	}

	public static float getWeight(int scale) {

		return 0.6237785f;
	}

	/**
	 * The body does nothing with any input, so a null text is accepted.
	 */
	public static void logEvent(String text, double pick, int count) {
	}

	public static boolean checkState(float base, int distance) {

		return false;
	}
}
