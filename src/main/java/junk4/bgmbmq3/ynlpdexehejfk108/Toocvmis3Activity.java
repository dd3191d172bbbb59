/*
 * Calls getDuration and then sets a fixed layout. The helpers return hard-coded floats, longs or
 * strings and do not read their parameters.
 */
package junk4.bgmbmq3.ynlpdexehejfk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toocvmis3Activity extends Activity {
	public static float getWidth(double value, int count, String text, boolean flag) {
		return 0.23245054f;
	}

	public static float getHeight(double value, int count, String text) {
		return 0.47943145f;
	}

	/**
	 * Returns -3954528574684482138L for any value, code, scale or seed, including a null code.
	 */
	public static long getDuration(double value, String code, float scale, float seed) {
		return -3954528574684482138L;
	}

	public static String getTag() {
		return "txkfq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The duration is discarded, and since the call has no side effects, it does not influence
		// setContentView.
		getDuration (0.9909161297310322, "veb", 0.247383f, 0.50616205f);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_bgmbmq3_ynlpdexehejfk108_activity_toocvmis3);
	}
}
