/*
 * Shows one layout after calling formatTitle, which builds nothing from its arguments and returns
 * a fixed string that onCreate ignores.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omlhe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(false, 8573341675683358561L);
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_omlhe1);
	}

	public static String formatTitle(boolean flag, long timeout) {
		return "lsyv";
	}

	/**
	 * Returns a constant string; offset, key, limit and factor do not affect it.
	 */
	public static String buildSummary(int offset, String key, int limit, double factor) {
		return "kfedqytewd";
	}

	public static void adjustScale(long timeout, float min, float max) {
	}
}
