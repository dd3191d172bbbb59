/*
 * Shows a fixed layout as an Android screen. computeChecksum returns the same constant for any
 * text and total, reading neither.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsrkmo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_nsrkmo0);
	}

	public static long computeChecksum(String text, long total) {
		return 500758241728472512l;
	}
}
