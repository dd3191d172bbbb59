/*
 * Sets the layout, then passes two fixed string and double pairs to submitPair, whose body is
 * empty; the three boolean checks are not called here.
 */
package junk1.qksvwe3.ksckpoqklo84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtfligkga3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qksvwe3_ksckpoqklo84_activity_xtfligkga3);
		submitPair("mur", 0.07956426556451146, "ytq", 0.5232009326040445);

	}

	public static void submitPair(String seed, double offset, String level,
			double weight) {
	}

	/**
	 * Always false, whatever thresholds are passed in.
	 */
	public static boolean checkThreshold(double level, float flag, double weight,
			double tag) {
		return false;
	}

	public static boolean isActive() {
		return false;
	}

	public static boolean checkValue(double seed) {
		return false;
	}
}
