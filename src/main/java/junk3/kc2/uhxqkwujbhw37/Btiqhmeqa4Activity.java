/*
 * Inflates a layout after calling parseId. Each static helper returns a fixed constant and none
 * reads its parameters, so results are the same for any input.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btiqhmeqa4Activity extends Activity {
	/**
	 * Returns the same id for any j, so a null or empty string behaves like any other.
	 */
	public static long parseId(String j){
				long id = -8056009708910571783l;
				return id;
			}	public static double weightOf(boolean x, boolean z, long t){
				double s = 0.12146596643096186d;
				double weight = s;
				return weight;
			}
		public static String buildKey(float q, double l, double a){
				String key = "qvrhgwmupy";
				return key;
			}

	public static boolean isEnabled(float f, long r, long s, float g){
				boolean enabled = false;
				return enabled;
			}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseId("xqw");
		setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_btiqhmeqa4);
				}
}
