/*
 * Displays one layout; onCreate does nothing beyond the superclass call and setContentView. The
 * static helpers return constant values and take no account of their parameters.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khcavdrb6Activity extends Activity {
	public static float gainLevel(boolean w, double s){
				float gain = 0.12524879f;
				return gain;
			}	public static float offsetValue(){
				float offset = 0.10232866f;
				float result = offset;
				return result;
			}
		public static long sumTotal(int m, int r, String s, int t){
				long n = 1535602043766263103l;
				return n;
					}
	public static double scoreValue(boolean z, long g){
				double score = 0.7626838750558725d;
				return score;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_khcavdrb6);
				}
}
