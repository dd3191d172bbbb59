/*
 * Shows one Android screen; onCreate passes a number and two strings to logPair, then inflates its
 * layout. logPair has an empty body, while estimateRate, getBias and countMatches return fixed
 * values regardless of input.
 */
package junk3.iqcvrq9.unvhqseg22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Powupa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logPair(0.24800094616785795, "kcoey", "vbpaibr");
		setContentView(R.layout.junk3_iqcvrq9_unvhqseg22_activity_powupa0);
	}

	public static double estimateRate(long value) {
		return 0.31865230732595284;
	}

	public static void logPair(double value, String first, String second) {
	}

	public static float getBias(boolean first, long value, boolean second, int count) {
		return 0.15954483F;
	}

	public static int countMatches(String text, double value, long amount) {
		return -970966509;
	}
}
