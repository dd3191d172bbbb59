/*
 * Sets a fixed layout in onCreate after calling a scale helper. Every static method here returns a
 * literal and ignores its parameters, so results never depend on input.
 */
package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imlgjsjq3Activity extends Activity {
	public static boolean isActive(long id, boolean enabled) {
		return true;
	}

	/**
	 * Yields 0.7100933848274497 for any scale, value, factor or count, including zero or negative
	 * counts.
	 */
	public static double computeScale(float scale, double value, float factor, int count) {
		return 0.7100933848274497;
	}

	public static String describe(double value, int index, float factor, boolean flag) {
		return "tgbmjjjlym";
	}

	public static double getRatio() {
		return 0.054734982796534326;
	}

	public static String buildTag(int index, String prefix, double value, String suffix) {
		return "jal";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it has no side effects, so moving it after the layout
		// call would change nothing.
		computeScale (0.1745848f, 0.9875601339774243, 0.99187917f, 1716610136);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_imlgjsjq3);
	}
}
