/*
 * Sets the layout first and then calls makeTag. Each of the four static helpers returns a fixed
 * value and never reads its arguments.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvgrsneey0Activity extends Activity {
	public static float baseRate(){
				float rate = 0.06450242f;
				return rate;
			}	public static int bucketCount(double u){
				return 150333371;
					}
		/**
		 * Returns a literal directly without a local variable, so t and x never affect it.
		 */
		public static String formatKey(String t, long x){
				return "xwccokbc";
			}
	public static String makeTag(float j, long n, boolean s, float k){
				String w = "bljrwhoug";
				return w;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_jvgrsneey0);

		makeTag(0.37427008f,8262437517077230698l,true,0.2566539f);
	}

}
