/*
 * Shows a fixed layout as an Android screen after calling computeRate. prepareBuffer and
 * releaseBuffer have empty bodies, so calling them in any order has no effect, and the remaining
 * helpers return constants.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dntyf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dntyf2Activity.computeRate(7991828735785542941l, -5310655118378016163l);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_dntyf2);
	}

	public static void prepareBuffer() {
	}

	public static double computeRate(long firstTotal, long secondTotal) {
		return 0.9735365983860419;
	}

	public static void releaseBuffer(int value) {
	}

	public static int computeBatchSize() {
		return 2097829409;
	}

	public static float computeGain(float factor, boolean flag, long total) {
		return 0.32749552f;
	}
}
