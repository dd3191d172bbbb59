/*
 * Displays a layout after calling setVisibleFlag, whose body is empty. The other static helpers
 * each return a fixed value that does not depend on their parameters.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kblxsruwc6Activity extends Activity {
	public static float scoreFactor(int m, float k){
				float factor = 0.38613755f;
				return factor;
			}	public static void setVisibleFlag(boolean k){}
		/**
		 * The returned label is a literal, identical for any p, m or b.
		 */
		public static String buildLabel(boolean p, String m, boolean b){
				String label = "lqdtoeh";
				return label;
			}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVisibleFlag(true);
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_kblxsruwc6);
				}
}
