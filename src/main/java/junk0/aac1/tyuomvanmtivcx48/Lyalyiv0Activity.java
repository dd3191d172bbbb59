/*
 * Shows a fixed layout, and onCreate calls none of the static helpers, which return constants
 * regardless of their arguments.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyalyiv0Activity extends Activity {


	/**
	 * Returns the same int for any value, weight and scale.
	 */
	public static int calcCode(int value, float weight, double scale) {
		return 57667445;
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns one fixed int; salt, value, ratio and size are not read.
	 */
	public static int hashKey(String salt, long value, float ratio, int size) {
		return 1897386175;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_lyalyiv0);
}

}
