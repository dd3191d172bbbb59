/*
 * Shows one screen built from a layout resource. onCreate runs the base setup, calls the static
 * setup with fixed arguments, and then inflates the layout. The class has no fields, so its static
 * helpers share no state and can be called in any order.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hspxlfbma2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setup has an empty body, so this call changes nothing, and the layout is set after it
		// either way.
		Hspxlfbma2Activity.setup(0.5291631F, 4640966039270325638L, -1029222175);
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_hspxlfbma2);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static void prepare(final float duration, final double velocity, final boolean fade) {
	}

	public static void setup(final float xRate, final long createdAt, final int itemCount) {
	}

	/**
	 * Returns 0.3591569 for any template, ttl or profile, null strings included, because none of
	 * them is read.
	 */
	public static float getScale(final String template, final long ttl, final String profile) {
		return 0.3591569F;
	}

}
