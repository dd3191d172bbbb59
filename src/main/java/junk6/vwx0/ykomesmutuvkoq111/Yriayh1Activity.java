/*
 * Calls computeWeight and throws away its fixed float result before inflating the layout. The
 * other helpers also ignore their inputs, and releaseResources does nothing.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yriayh1Activity extends Activity {

	/**
	 * Returns false for every pair of inputs, including NaN.
	 */
	public static boolean isInRange(double value, double limit) {
		return false;
	}
	public static void releaseResources() {
	}
	public static int computePriority(double weight, int level) {
		return 831758689;
	}
	public static float computeWeight(boolean normalized, long value) {
		return 0.35950828F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(true, -7978803313101988681L);
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_yriayh1);
		
	}
}
