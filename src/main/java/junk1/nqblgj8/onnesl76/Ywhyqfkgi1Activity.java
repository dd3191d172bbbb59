/*
 * Calls accumulateTotal once before setting the layout; it sums nothing and returns the same
 * constant, which onCreate discards.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywhyqfkgi1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		accumulateTotal(0.238706613035518, 280102403);
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_ywhyqfkgi1);

	}

	public static long accumulateTotal(double weight, int base) {
		return -2650528632987214111L;
	}
}
