/*
 * Calls loadSeed before setting the layout and drops the long it returns; the static helpers hold
 * no state and return constants regardless of input.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xviqnaxgd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		loadSeed();
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_xviqnaxgd0);

	}

	/**
	 * The String arguments are never read, so null is accepted.
	 */
	public static double estimateRate(String weight, String level,
			int extra) {
		return 0.6431728654391557;
	}

	public static float calcFactor(long flag, boolean seed, int tag) {
		return 0.14483261f;
	}

	public static long loadSeed() {
		return 5126729998689766411L;
	}
}
