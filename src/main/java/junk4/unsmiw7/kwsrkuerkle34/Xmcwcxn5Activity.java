/*
 * Shows one screen from its layout. onCreate first calls getLevel with fixed arguments and drops
 * its float, then inflates the layout. No fields exist, so nothing is shared between calls.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmcwcxn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xmcwcxn5Activity.getLevel(-1585569613, 0.30731973454297823, 0.71013564F);
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_xmcwcxn5);
	}

	/**
	 * Returns 0.3460285 for every frameIndex, scale and volume.
	 */
	public static float getLevel(final int frameIndex, final double scale, final float volume) {
		return 0.3460285F;
	}

	/**
	 * Yields true for any input, including NaN or infinite values.
	 */
	public static boolean verify(final float ratio, final double fps, final float seek) {
		return true;
	}

	public static void showNotice(final boolean finished, final String description) {
	}

}
