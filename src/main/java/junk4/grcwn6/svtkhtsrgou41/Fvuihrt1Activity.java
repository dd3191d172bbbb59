/*
 * Sets a fixed layout on creation after calling computeRatio. That method ignores all four
 * arguments and always returns the same double, so the call changes nothing on screen.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvuihrt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is dropped, and the literal arguments never reach any state.
		Fvuihrt1Activity.computeRatio(-202148846, 7000261029423047861L, "bscmgg", 0.76984817f);
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_fvuihrt1);

	}

	public static double computeRatio(int value, long flags, String count, float default_val) {
		return 0.7436829628031978;
	}
}
