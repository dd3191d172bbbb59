/*
 * Displays one layout when created; resetCounter and flushBuffer have empty bodies and sampleRate
 * returns a constant, so no helper holds or changes any state.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nscwqwnsf5Activity extends Activity {

	public static void resetCounter(float factor, boolean active, float scale, int size) {

	}

	public static void flushBuffer(int size, double count) {

	}

	public static double sampleRate(long code) {
		return 0.6538509837143592;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer(425313337, 0.035949606121441935);
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_nscwqwnsf5);
	}

}
