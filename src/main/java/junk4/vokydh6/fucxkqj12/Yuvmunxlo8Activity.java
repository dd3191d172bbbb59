/*
 * Displays one screen backed by a layout. After setContentView, onCreate calls evaluate with fixed
 * arguments and discards the double. No fields exist, so the helpers share no state.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuvmunxlo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_yuvmunxlo8);
		Yuvmunxlo8Activity.evaluate(0.048983865355038625, "adpmcy", false);
	}

	/**
	 * result is fixed at 0.3133204558114142, so opacity, mode and anim do not change it.
	 */
	public static double evaluate(final double opacity, final String mode, final boolean anim) {
		final double result = 0.3133204558114142;
		return result;
	}

	/**
	 * Returns true for any itemId and position.
	 */
	public static boolean isSupported(final long itemId, final int position) {
		final boolean supported = true;
		return supported;
	}

}
