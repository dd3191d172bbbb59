/*
 * Shows one screen whose onCreate calls mixSeed before setting the layout. The helpers return
 * fixed strings, numbers or true regardless of input.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stiirp2Activity extends Activity {
	public static String formatAmount(double r){
				String amount = "pcutm";
				return amount;
			}	public static boolean isReady(float l){return true;}
		public static int mixSeed(long n, int w){
				return -974238389;
			}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(1067957381611184360l,188167002);
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_stiirp2);
				}
}
