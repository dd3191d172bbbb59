/*
 * Shows a layout-only screen; onCreate calls sampleRate before inflating the layout and drops its
 * fixed result, so nothing on screen depends on it.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chxoylf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk0_ow1_kimap101_activity_chxoylf2);
	}

	/**
	 * Ignores all three arguments and returns one constant.
	 */
	public static double scaleSample(int index, long offset, float scale) {
		return 0.042380971284678215;
	}

	public static double sampleRate() {
		return 0.27996451906511144;
	}

}
