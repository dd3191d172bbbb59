/*
 * Inflates one layout in onCreate and calls none of its static helpers; each of them either has an
 * empty body or returns a literal that ignores its parameters.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yafqegdy6Activity extends Activity {

	public static long nextToken() {
		return -296878278735515679l;
	}

	public static void notifyChange(boolean active) {

	}

	public static double sumPair(String tag, String content) {
		return 0.8753979694698842;
	}

	/**
	 * Returns false for all inputs, including a zero or negative scope.
	 */
	public static boolean checkLimit(long number, boolean active, long scope) {
		return false;
	}

	public static float scoreRange(long number, long scope, int limit, int span) {
		return 0.4573524f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_yafqegdy6);
	}

}
