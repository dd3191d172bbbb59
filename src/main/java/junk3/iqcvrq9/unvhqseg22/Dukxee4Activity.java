/*
 * Shows one Android screen; onCreate inflates the layout and then calls computeExpiry.
 * computeExpiry and isStale each return a constant, so neither the factor nor the value changes
 * the result.
 */
package junk3.iqcvrq9.unvhqseg22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dukxee4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_iqcvrq9_unvhqseg22_activity_dukxee4);
		computeExpiry(0.614358F, -2997164991182093949L);
	}

	public static long computeExpiry(float factor, long value) {
		return 4681725506715883367L;
	}

	public static boolean isStale(float factor, long value) {
		return false;
	}
}
