/*
 * Sets one layout, then calls trackStep, an empty method, so nothing is recorded and nothing shown
 * depends on the tag or amount passed.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmqly5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_bmqly5);
	    trackStep("dephykl", 0.02342793073875238d);
	}

	public static void trackStep(String tag, double amount) {
	}

	public static int getIndex(double distance, float speed) {

		return -770841465;
	}

	public static float getOffset(long step, long count) {

		return 0.18016559f;
	}

	public static double getScore(int scale) {

		return 0.6367495592463148d;
	}

	/**
	 * The distance string is never read, so a null one does not throw, and the result is one fixed
	 * long.
	 */
	public static long getSequence(int time, String distance, int mode) {

		return 3638074144652586362L;
	}
}
