/*
 * Shows one Android screen; onCreate inflates the layout before calling isOpen, which always
 * returns false. The remaining static helpers also return constants and ignore their arguments,
 * and the class holds no fields.
 */
package junk3.defqrc1.xwuhgb105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfdinq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_defqrc1_xwuhgb105_activity_yfdinq3);
		isOpen();
	}

	public static float readLevel(int value) {
		return 0.5444385F;
	}

	public static int mapCount(double value) {
		return 1724303597;
	}

	public static long getStamp(int value) {
		return 4606991206184809330L;
	}

	public static double deriveRatio(long value, float factor) {
		return 0.15324496726273096;
	}

	public static boolean isOpen() {
		return false;
	}
}
