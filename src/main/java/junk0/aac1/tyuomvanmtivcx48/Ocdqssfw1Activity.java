/*
 * Shows a fixed layout; its static helpers ignore their inputs and either return constants or do
 * nothing.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocdqssfw1Activity extends Activity {


	/**
	 * Returns a fixed int and reads no package or build data.
	 */
	public static int getVersionCode() {
		return 1899530724;
	}

	public static double scaleFactor(float value) {
		return 0.4603344566238676;
	}

	public static void trackView(int a, boolean b, double c, String d) {
	}

	public static boolean canRetry() {
		return false;
	}

	public static void setFlag(int a, boolean b) {
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// trackView has an empty body, so this call with fixed arguments has no effect before the layout
// is set.
trackView(-1415636364, false, 0.3494344601426227, "ksowympi");
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_ocdqssfw1);
}
}
