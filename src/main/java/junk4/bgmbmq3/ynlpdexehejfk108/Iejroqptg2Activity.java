/*
 * Inflates a fixed layout and then calls getBudget. Each helper returns a constant boolean, long,
 * string or double, and does not read its arguments.
 */
package junk4.bgmbmq3.ynlpdexehejfk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iejroqptg2Activity extends Activity {
	public static boolean isPaused(int code) {
		return false;
	}

	/**
	 * Returns 8895949830927958919L for every combination of the two flags and the offset.
	 */
	public static long getBudget(boolean enabled, int offset, boolean flag) {
		return 8895949830927958919L;
	}

	public static String getSignature(double seed, boolean enabled, int index, long offset) {
		return "hgcecc";
	}

	public static double getRate(long seed, boolean enabled, long offset) {
		return 0.08712939004307918;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_bgmbmq3_ynlpdexehejfk108_activity_iejroqptg2);
		// The budget value is not kept, and since the call is free of side effects, onCreate
		// behaves as if it were absent.
		getBudget (false, -1039263252, false);
	}
}
