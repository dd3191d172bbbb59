/*
 * Displays a fixed layout. onCreate first calls resetState, whose body is empty, so no state is
 * actually cleared before inflation.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlwcxn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_jlwcxn3);
	}

	/**
	 * Each of these static helpers returns a hard-coded value and reads none of its parameters, so
	 * callers get the same result for any input.
	 */
	public static long readCounter(float base, int offset, long threshold, boolean strict) {
		return -4107748133231966696L;
	}

	public static double estimateDelay(long limit, boolean status, long timeout, float ratio) {
		return 0.908713485067217d;
	}

	public static float measureWeight(int index, boolean flag, double ratio, String tag) {
		return 0.81298697f;
	}

	public static int countItems(boolean flag, String tag) {
		return 1313766344;
	}

	public static void resetState() {
	}
}
