/*
 * Inflates the layout after calling buildTitle, whose result is discarded. buildTitle returns the
 * same fixed string whatever size, text or count it gets.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbeub4Activity extends Activity {

	public static String buildTitle(float size, String text, int count) {
		return "xjcgerwoq";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.8120332F, "nckt", 5520844);
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_vbeub4);
		
	}
}
