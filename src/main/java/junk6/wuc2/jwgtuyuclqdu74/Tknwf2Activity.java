/*
 * Runs the empty initializeData step and then inflates the layout. formatLabel returns a fixed
 * string for any value, precision, scale or time, and onCreate does not call it.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tknwf2Activity extends Activity {

	public static void initializeData() {
	}
	public static String formatLabel(double value, int precision, double scale, long time) {
		return "rrcydiqi";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeData();
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_tknwf2);
		
	}
}
