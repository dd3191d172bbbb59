/*
 * Sets one layout after calling updateLimits, whose body is empty, so no limits are stored.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jttuxrw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLimits(1861316290, 1842259879);
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_jttuxrw2);
	}

	/**
	 * Returns the same string for any key, flag, limit or suffix; the suffix is not appended.
	 */
	public static String buildLabel(String key, boolean enabled, int limit, String suffix) {
		return "kgmbwwfn";
	}

	public static void updateLimits(int min, int max) {
	}

	public static void trackUsage(int index, boolean flag, double ratio) {
	}
}
