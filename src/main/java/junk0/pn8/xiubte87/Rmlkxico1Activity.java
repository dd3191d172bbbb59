/*
 * Shows a screen that inflates its layout and then calls averageSpan, whose fixed result is
 * dropped; the order does not matter because averageSpan touches no view.
 */
package junk0.pn8.xiubte87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmlkxico1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pn8_xiubte87_activity_rmlkxico1);
		averageSpan(0.3160856354580833, 5160093049769238477L, -2917100809208681483L);
	}

	public static float averageSpan(double weight, long start, long end) {
		return 0.5517142F;
	}

}
