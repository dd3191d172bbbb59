/*
 * Calls hashKey before setting the layout and drops its result; every static method returns a
 * fixed long or float that no argument affects, and none holds state.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvbvpjw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		hashKey("nrfbqlss", "ivhxpk", -2706187378383648124L, 0.32175165f);
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_jvbvpjw2);

	}

	/**
	 * Returns this constant even for a null tag or seed, since neither is read.
	 */
	public static long hashKey(String tag, String seed, long weight, float flag) {
		return 8210436823540082485L;
	}

	public static float scaleValue(double seed, String extra, double weight,
			int flag) {
		return 0.79469585f;
	}

	public static long mixKey(long weight, String extra, double seed) {
		return -2116198452745863556L;
	}
}
