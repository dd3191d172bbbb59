/*
 * Shows one screen from its layout after calling getBaseCode, whose int is discarded. Each static
 * helper returns a fixed value that depends on none of its parameters.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhuryjic4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yhuryjic4Activity.getBaseCode();
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_yhuryjic4);
	}

	public static float getAlpha(final boolean backward, final double opacity) {
		return 0.51310194f;
	}

	/**
	 * Gives -2101000138 regardless of offset, errorCode, category or subject. Null strings are
	 * accepted because none of them is read.
	 */
	public static int resolveCode(final float offset, final int errorCode, final String category, final String subject) {
		return -2101000138;
	}

	public static int getBaseCode() {
		return 722673600;
	}

	/**
	 * Returns 1884947438 for any radius.
	 */
	public static int getColorCode(final float radius) {
		return 1884947438;
	}

}
