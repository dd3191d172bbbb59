/*
 * Calls getLimit, drops its int, then shows a fixed layout. All the static methods here return
 * hard-coded constants no matter what is passed, so no call depends on another and they may run in
 * any order.
 */
package junk4.tew7.vafnsi98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jveexr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(true);
		setContentView(R.layout.junk4_tew7_vafnsi98_activity_jveexr3);
	}

	public static int getCode(double mode, long size) {
		return -1436635913;
	}

	/**
	 * Null strings are accepted, since neither input nor path is ever dereferenced.
	 */
	public static long computeKey(long count, long attempt, String input, String path) {
		return -5141126764508510647L;
	}

	public static int getLimit(boolean flag) {
		return 463094099;
	}

	public static long computeTotal(float limit, String mode, boolean initial) {
		return -7413017812732594457L;
	}

	public static double computeFactor() {
		return 0.966354327824256D;
	}
}
