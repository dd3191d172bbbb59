/*
 * Shows a fixed layout as an Android screen after calling isEnabled, which returns false for every
 * value. The two string helpers return fixed text whatever they receive.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flndn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Flndn5Activity.isEnabled(-1935004826);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_flndn5);
	}

	public static String formatLabel(long total) {
		return "wgw";
	}

	public static String normalizeName(String text) {
		return "fodlhk";
	}

	public static boolean isEnabled(int value) {
		return false;
	}
}
