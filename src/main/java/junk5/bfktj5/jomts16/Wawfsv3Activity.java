/*
 * Displays one screen backed by a layout. onCreate calls getDescription with fixed arguments and
 * drops the string before inflating. The class has no fields to share.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wawfsv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wawfsv3Activity.getDescription(0.22323118959449462d, 0.5974510860037556);
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_wawfsv3);
	}

	/**
	 * result is fixed at 1873162748348123323, so timeout and interval do not change it.
	 */
	public static long compute(final long timeout, final long interval) {
		final long result = 1873162748348123323L;
		return result;
	}

	/**
	 * Returns the same literal for any opacity and intensity.
	 */
	public static String getDescription(final double opacity, final double intensity) {
		final String description = "dej";
		return description;
	}

}
