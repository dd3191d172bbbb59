/*
 * Calls logValue, which has an empty body, then sets the activity's layout, so nothing is logged
 * or stored.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulasvmwmy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ulasvmwmy4Activity.logValue(0.10991393075069356);
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_ulasvmwmy4);

	}

	/**
	 * The body is empty, so the threshold is accepted and ignored.
	 */
	public static void logValue(double threshold) {
	}
}
