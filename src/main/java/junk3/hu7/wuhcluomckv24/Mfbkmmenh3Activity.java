/*
 * Sets up a screen whose onCreate invokes scaleValue before inflating the layout. Each of the five
 * static helpers returns a hard-coded number and ignores every parameter. Their calls are
 * therefore deterministic and touch no state.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfbkmmenh3Activity extends Activity {
	public static double scaleValue(float c, double k, double p){
				double scaled = 0.6347446754794217d;
				return scaled;
					}	public static float measureSpan(double m, double c, float e){
				float n = 0.47342777f;
				return n;
			}
		/**
		 * Yields the same negative long whatever flags or string are passed, including a null h.
		 */
		public static long readTimestamp(boolean k, boolean p, String h){
				long stamp = -9174921902313252815l;
				return stamp;
			}
		public static long countItems(String e, boolean j, boolean x){
				long v = -8870686352669311731l;
				return v;
			}
	/**
	 * The hash does not depend on k or m; any two strings give the same value.
	 */
	public static long hashPair(String k, String m, boolean b){
				long hash = 1141557436614959119l;
				return hash;
			}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.6181365f,0.36461190100116914d,0.42638570408005727d);
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_mfbkmmenh3);
				}
}
