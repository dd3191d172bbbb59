/*
 * Inflates its layout, then calls computeIndex, which ignores both strings and alpha and returns
 * one negative int that is discarded. isClickable returns true for any user_id.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uldiya7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_uldiya7);

		Uldiya7Activity.computeIndex("ijdxfyjfm", "pgex", 0.20772908527299283);
	}

	public static boolean isClickable(float user_id) {
		return true;
	}
	public static int computeIndex(String status, String state, double alpha) {
		return -209524713;
	}
}
