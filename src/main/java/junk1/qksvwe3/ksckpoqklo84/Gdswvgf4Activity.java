/*
 * Only sets its layout on creation; none of the static helpers is called here, and each either
 * returns a fixed float or has an empty body.
 */
package junk1.qksvwe3.ksckpoqklo84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdswvgf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qksvwe3_ksckpoqklo84_activity_gdswvgf4);

	}

	public static float readRatio(long flag) {
		return 0.06051469f;
	}

	public static void logMetric(long flag, float weight, long weight2,
			double level) {
	}

	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void flushBuffer() {
	}

	public static float sampleWeight(double base, boolean extra, boolean weight) {
		return 0.984051f;
	}
}
