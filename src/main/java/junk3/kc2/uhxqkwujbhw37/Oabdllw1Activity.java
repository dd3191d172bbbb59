/*
 * Calls thresholdValue and then sets the layout. Every helper returns a hard-coded number, and
 * none reads its arguments.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oabdllw1Activity extends Activity {
	public static int rankOf(int o, boolean y){
				return -1201314020;
			}	public static float thresholdValue(){
				float threshold = 0.18362707f;
				return threshold;
			}
		/**
		 * The ratio is the same for any v, a, f or l, including a null a.
		 */
		public static double ratioOf(int v, String a, float f, boolean l){
				double ratio = 0.17389052256577708d;
				return ratio;
			}
	public static int countMatches(float k, float j, String m){
				int v = 2034317612;
				return v;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thresholdValue();
		setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_oabdllw1);
				}
}
