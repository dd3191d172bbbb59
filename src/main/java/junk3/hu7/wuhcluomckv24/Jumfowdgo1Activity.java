/*
 * Shows one screen whose onCreate calls computeRatio and then sets its layout. The static helpers
 * ignore their arguments and either return fixed constants or do nothing.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jumfowdgo1Activity extends Activity {
	public static int getCode(){
				return 1808990699;
		}	public static void emitRecord(double v, int k, int n, String w){}
		/**
		 * Returns the same constant for every input, so t, m and p never change the result.
		 */
		public static double computeRatio(int t, long m, long p){
				double o = 0.5481053433404128d;
				return o;
					}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(73138826,6450907765029277504l,(-2102034772190302146l));
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_jumfowdgo1);
				}
}
