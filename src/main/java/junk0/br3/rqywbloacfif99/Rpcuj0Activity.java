/*
 * Shows a fixed layout and then calls a helper that returns a constant string, which is discarded.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpcuj0Activity extends Activity {


	/**
	 * Returns the same string for any ratio, seed and size.
	 */
	public static String buildKey(double ratio, long seed, int size) {
		return "vwlt";
	}

	public static long getOffset(final int index, final long base) {
		return -7413730395079069589L;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_rpcuj0);
// Runs after setContentView, and its result is discarded.
buildKey(0.24146477804513355, 4533342485927891513L, 1060664532);
}

}
