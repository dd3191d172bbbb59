/*
 * Calls configureStyle, an empty method, before inflating the layout, so the size, bold flag and
 * color change nothing on the screen.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgyxgj5Activity extends Activity {

	public static void configureStyle(float size, boolean bold, int color) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureStyle(0.8736782F,false,-1469803490);
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_rgyxgj5);
	}
}
