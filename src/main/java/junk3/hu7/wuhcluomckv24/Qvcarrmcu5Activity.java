/*
 * Inflates a single layout after calling lookupCount. All four static helpers return literal
 * values and read none of their arguments, so their outputs never vary between calls.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvcarrmcu5Activity extends Activity {
	public static int pickCode(float d, boolean b, int w, double n){
				return -487883907;
			}	public static String describeLabel(){
				String label = "daobdtqojv";
				return label;
			}
		public static int lookupCount(String p, float d){
				return 1886672569;
			}
	/**
	 * The sum is a fixed negative long; h, a, k and l are not read.
	 */
	public static long sumSamples(String h, double a, double k, long l){
				long sum = -8032035263612547516l;
				return sum;
					}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCount("euc",0.053368926f);
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_qvcarrmcu5);
	}
}
