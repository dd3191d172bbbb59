/*
 * Calls composeMessage before inflating the layout. publishEvent has an empty body and the other
 * helpers return literals, so no call here changes any state.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvsrovh1Activity extends Activity {
	public static void publishEvent(String x, boolean f, double v){}

	public static float mixLevel(boolean u, double e, double k){
				float level = 0.46231896f;
				return level;
			}
		public static long tokenSeed(){
				return -6829146322271508892l;
			}
	/**
	 * Returns the same message for any s, t, a and b; the strings are never concatenated or read.
	 */
	public static String composeMessage(float s, float t, String a, String b){
				String message = "jbajdmmimi";
				return message;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeMessage(0.2748096f,0.583885f,"toiu","moxy");
		setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_uvsrovh1);
	}
}
