/*
 * Displays a fixed layout as an Android screen after calling buildHeader. Every helper returns a
 * constant, so computeTimestamp reads no clock and computeWindow ignores its flag, amount and
 * total.
 */
package junk2.vcm0.idmherjyq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wurlgovfw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wurlgovfw2Activity.buildHeader(0.5674714002937152);
		setContentView(R.layout.junk2_vcm0_idmherjyq21_activity_wurlgovfw2);
	}

	public static String buildHeader(double amount) {
		return "awkqn";
	}

	public static long computeWindow(boolean flag, double amount, long total) {
		return -3746304916166260131l;
	}

	public static long computeOffsetMillis(float factor, long total) {
		return -4126112061922273223l;
	}

	public static long computeTimestamp() {
		return -3075806983409358970l;
	}
}
