/*
 * Shows one fixed layout as an Android screen. Every static helper returns a constant regardless
 * of its arguments, and onCreate calls getThreshold before inflating the layout.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxcxafd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this superclass call, and the framework throws if onCreate returns
		// without it.
		super.onCreate(savedInstanceState);
		Cxcxafd4Activity.getThreshold();
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_cxcxafd4);
	}

	public static float getRatio(int value) {
		return 0.019085705f;
	}

	public static double getThreshold() {
		return 0.7107758105776323;
	}

	public static String buildLabel(String firstText, String secondText, int value, boolean flag) {
		return "rhdyogdtyk";
	}

	public static double computeScale(int firstValue, int secondValue) {
		return 0.732113663717319;
	}
}
