/*
 * Shows one Android screen; onCreate passes a fixed label and number to recordEvent, then inflates
 * its layout. Both recordEvent and trackIndex have empty bodies.
 */
package junk3.defqrc1.xwuhgb105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiqiunr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("llekppnkis", 1871880862611676902L);
		setContentView(R.layout.junk3_defqrc1_xwuhgb105_activity_yiqiunr0);
	}

	public static void recordEvent(String text, long value) {
	}

	public static void trackIndex(int value) {
	}
}
