/*
 * Shows one Android screen; onCreate calls deriveCount with four fixed values, then inflates its
 * layout. getTag, sampleRate and deriveCount return constants, and logEntry does nothing with its
 * arguments.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikhsr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveCount(0.6698764022245248, -4483077378522534941L, 0.6020485877224753,
				894665277326588066L);
		setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_ikhsr1);
	}

	public static String getTag() {
		return "isticcshg";
	}

	public static void logEntry(int value, String first, String second, double amount) {
	}

	public static double sampleRate(long first, long second, float factor) {
		return 0.1474598399824062;
	}

	/**
	 * Returns the same int for any inputs, so the values from onCreate do not matter.
	 */
	public static int deriveCount(double first, long firstValue, double second, long secondValue) {
		return -1282209110;
	}
}
