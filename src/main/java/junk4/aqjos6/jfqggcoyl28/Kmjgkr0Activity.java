/*
 * Inflates a fixed layout and then calls getWeight. Each static helper returns a literal float,
 * boolean or long, regardless of the seed, key, label or flag given.
 */
package junk4.aqjos6.jfqggcoyl28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmjgkr0Activity extends Activity {
	public static float getBalance(long seed, float factor, double scale, boolean flag) {
		return 0.40686738f;
	}

	public static boolean isExpired(double start, long id, double end) {
		return false;
	}

	public static boolean isMatch(int offset, String key, String label) {
		return false;
	}

	/**
	 * Returns 0.8426841f for every seed, code and flag, so a null code causes no failure.
	 */
	public static float getWeight(int seed, String code, boolean flag) {
		return 0.8426841f;
	}

	public static long getDeadline() {
		return -8464714685057460179L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aqjos6_jfqggcoyl28_activity_kmjgkr0);
		// The weight is neither stored nor passed on, so the activity's state is the same as
		// without this call.
		getWeight (-1316196879, "pkcoif", false);
	}
}
