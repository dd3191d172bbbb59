/*
 * Shows one Android screen; onCreate calls getWeight and then inflates the layout. The static
 * helpers keep no state: each returns a fixed value, or does nothing, regardless of its arguments.
 */
package junk3.cor6.gthoxjugbewku3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xacgwyvoo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight();
		setContentView(R.layout.junk3_cor6_gthoxjugbewku3_activity_xacgwyvoo4);
	}

	public static float measureGain(int first, float factor, int second, double value) {
		return 0.9098958F;
	}

	public static String buildLabel(float first, long value, double amount, float second) {
		return "xxcujormv";
	}

	public static boolean checkFlag(double value) {
		return false;
	}

	/**
	 * Empty body; no limit is stored anywhere.
	 */
	public static void setLimit(float value) {
	}

	public static double getWeight() {
		return 0.6006727541828858;
	}
}
