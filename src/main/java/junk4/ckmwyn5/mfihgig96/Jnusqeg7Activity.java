/*
 * Inflates a single layout in onCreate and also makes one call to selectMode; each of the three
 * static helpers returns a fixed value.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnusqeg7Activity extends Activity {

	public static int selectMode(String tag, boolean active) {
		return -738409403;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static long lastSeed() {
		return 2627473530875604441l;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int result is ignored, and neither the tag nor the flag affects it.
		selectMode("gmx", true);
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_jnusqeg7);
	}

}
