/*
 * Shows one Android screen whose onCreate runs the framework setup, calls applyConfig with fixed
 * arguments, then inflates its layout.
 */
package junk3.cor6.gthoxjugbewku3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhtyywv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(-1007892012, "dpb");
		setContentView(R.layout.junk3_cor6_gthoxjugbewku3_activity_jhtyywv2);
	}

	/**
	 * Has an empty body, so the values passed from onCreate change no state.
	 */
	public static void applyConfig(int value, String text) {
	}

	public static double ratioOf(float first, float second) {
		return 0.7956281239024151;
	}

	public static double scaleValue(double value, String text) {
		return 0.028628215660536305;
	}

	public static boolean isActive(long value, int index) {
		return true;
	}
}
