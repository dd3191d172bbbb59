/*
 * Calls tuneLevel before setting the layout and ignores its float result; both static helpers read
 * no arguments and return constants.
 */
package junk1.qksvwe3.ksckpoqklo84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvrhyn0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		tuneLevel(0.13014889f, -1859912689, false, 0.014169076775592648);
		setContentView(R.layout.junk1_qksvwe3_ksckpoqklo84_activity_kvrhyn0);

	}

	/**
	 * Always false for any tag.
	 */
	public static boolean isPositive(int tag) {
		return false;
	}

	public static float tuneLevel(float weight, int level, boolean extra,
			double tag) {
		return 0.18031049f;
	}
}
