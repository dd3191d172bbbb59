/*
 * Computes a value through computeHash and drops it before setting the fixed layout. Both helpers
 * ignore every argument: computeHash returns one negative long constant and buildName returns one
 * fixed string.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qappxmqk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(1604412594, 0.47913957F, 0.0065395644845854806D, 0.46283298609654966D);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_qappxmqk4);
	}

	/**
	 * The parameters are never read, so no overflow or range rule applies to passed, alpha, offset
	 * or limit.
	 */
	public static long computeHash(int passed, float alpha, double offset, double limit) {
		return -7948154522387948903L;
	}

	public static String buildName(float total, long precision, boolean size) {
		return "hceobxx";
	}
}
