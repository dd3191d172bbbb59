/*
 * Shows one screen; onCreate only calls the superclass and sets the layout. The five static
 * helpers return constants and ignore any parameters.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnquyj0Activity extends Activity {
	/**
	 * Answers false for every f and h, null h included.
	 */
	public static boolean matchesRule(boolean f, String h){
				boolean matches = false;
				return matches;
			}	public static long computeStamp(double b, boolean v, int l){
				long stamp = 3851289452985991743l;
				return stamp;
					}
		public static long parseStamp(String u){
				long stamp = 3161687552103123034l;
				return stamp;
					}
	public static float scaleGain(float n){
				float gain = 0.17006671f;
				return gain;
			}

	/**
	 * Takes no input and always reports true.
	 */
	public static boolean isOpen(){return true;}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_xnquyj0);
	}
}
