/*
 * Shows a layout-only screen; onCreate calls resetCounter, which keeps no counter and ignores its
 * value, before inflating the layout.
 */
package junk0.pn8.xiubte87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpnpari3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounter(-700370201);
		setContentView(R.layout.junk0_pn8_xiubte87_activity_dpnpari3);
	}

	public static void resetCounter(int value) {
		//do nothing
	}

}
