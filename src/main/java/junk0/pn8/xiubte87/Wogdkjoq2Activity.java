/*
 * Shows a layout-only screen; onCreate calls scoreFlag before inflating the layout, and each
 * helper returns a constant regardless of its arguments.
 */
package junk0.pn8.xiubte87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wogdkjoq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFlag(true);
		setContentView(R.layout.junk0_pn8_xiubte87_activity_wogdkjoq2);
	}

	public static double scoreFlag(boolean flag) {
		return 0.745835598479543;
	}

	public static float adjustRatio(double ratio, boolean invert) {
		return 0.04725802F;
	}

	/**
	 * Returns the same text even when low exceeds high.
	 */
	public static String describeRange(float low, float high) {
		return "tkgnofsgo";
	}

}
