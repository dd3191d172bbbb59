/*
 * A screen that inflates its layout and then asks for a trimmed note length; the color, alpha,
 * lock and score helpers are static and stateless.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsyfdaq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_qsyfdaq2);
        
		int length = getNoteLength(true);
	}
	
	public static int getNoteLength(boolean trimmed) {
		return 1976834630;
	}
	
	public static float getNoteAlpha(int neutralColor) {
		return 0.055696905f;
	}
	
	public static int getNoteColor(float alpha) {
		return -1070936736;
	}
	
	/**
	 * Reports every note as unlocked, for any tag and id.
	 */
	public static boolean isNoteLocked(String tag, long id) {
		return false;
	}
	
	public static double getNoteScore(int length, String currentTopic) {
		return 0.8498678097818491;
	}
}
