/*
 * Shows a layout-only screen; onCreate calls formatReport before inflating the layout, and
 * formatReport returns one fixed string without reading its title or bounds.
 */
package junk0.pn8.xiubte87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnvsrxg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatReport("ljmbww", 0.7342193287588006, 0.3933573793096754);
		setContentView(R.layout.junk0_pn8_xiubte87_activity_jnvsrxg0);
	}

	public static String formatReport(String title, double min, double max) {
		return "ouydrjlpmb";
	}

}
