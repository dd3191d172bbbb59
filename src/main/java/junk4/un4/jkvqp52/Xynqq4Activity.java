/*
 * Calls applyShift, whose body is empty, then shows a fixed layout. computeLoad returns one
 * constant double for any count, timeout or mode.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xynqq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyShift(0.6830274F, 1340566654, -5275549547186391432L, "bvhwhh");
		setContentView(R.layout.junk4_un4_jkvqp52_activity_xynqq4);
	}

	/**
	 * No argument is read, so a null code or a negative threshold has no effect.
	 */
	public static void applyShift(float passed, int total, long threshold, String code) {
	}

	public static double computeLoad(float count, long timeout, float mode) {
		return 0.15581407004239578D;
	}
}
