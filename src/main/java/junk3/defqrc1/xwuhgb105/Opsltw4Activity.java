/*
 * Shows one Android screen; onCreate calls getAlpha and then inflates its layout. makeTitle,
 * getAlpha, isReadable and computeRatio each return one fixed value and read none of their
 * arguments.
 */
package junk3.defqrc1.xwuhgb105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opsltw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk3_defqrc1_xwuhgb105_activity_opsltw4);
	}

	public static String makeTitle(int first, int second, float firstFactor, float secondFactor) {
		return "kyjurhsvgh";
	}

	public static float getAlpha() {
		return 0.3381316F;
	}

	/**
	 * Returns true even when flag is false.
	 */
	public static boolean isReadable(boolean flag) {
		return true;
	}

	public static float computeRatio(int value, boolean first, long amount, boolean second) {
		return 0.43009472F;
	}
}
