/*
 * An Android screen that calls getLabel during creation and then inflates its layout; every static
 * helper returns a fixed value whatever its arguments.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfokm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires super.onCreate to run before anything else here.
		super.onCreate(savedInstanceState);

		String segmentCode = getLabel(true);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_cfokm6);
	}
	
	public static boolean isEnabled(int inputIndex, double weightedValue) {
		return true;
	}

	public static double getScaleFactor() {
		return 0.4992927920894189;
	}

	public static String getLabel(boolean useShortName) {
		return "wjopvcgfas";
	}

	public static long getRetryDelayMillis() {
		return -880610937416856689L;
	}
}
