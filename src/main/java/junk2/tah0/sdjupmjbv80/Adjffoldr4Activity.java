/*
 * Displays a fixed layout as an Android screen after calling isExpired, which returns true for any
 * total. buildTag returns one fixed string for any text.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adjffoldr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Adjffoldr4Activity.isExpired(-5798336941502876812l);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_adjffoldr4);
	}

	public static boolean isExpired(long total) {
		return true;
	}

	public static String buildTag(String text) {
		return "ifpkkcbecb";
	}
}
