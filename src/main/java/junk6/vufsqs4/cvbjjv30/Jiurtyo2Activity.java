/*
 * Shows one screen after calling applySettings, which has an empty body. The other static helpers
 * ignore their arguments and return fixed values.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiurtyo2Activity extends Activity {

	public static boolean isEnabledFlag(int count, boolean first, boolean second, boolean third) {
		return true;
	}
	public static void applySettings(boolean enabled, long value) {
	}
	public static boolean isValidName(String name) {
		return true;
	}
	public static String getLabelText() {
		return "knaoceefg";
	}
	public static float measureScore(String first, String second, String third) {
		return 0.624312F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, so no views exist when it runs; its body is empty, so
		// these arguments have no effect.
		applySettings(false, -1735076279032417921L);
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_jiurtyo2);
		
	}
}
