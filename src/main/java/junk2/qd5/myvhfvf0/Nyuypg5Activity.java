/*
 * Shows a fixed layout as an Android screen after calling computeRatio. Both static helpers return
 * constants and never read their arguments.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyuypg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nyuypg5Activity.computeRatio("mschkwyab");
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_nyuypg5);
	}

	public static long computeTimeout(int value) {
		return 5344612499000265810l;
	}

	public static float computeRatio(String text) {
		return 0.6289368f;
	}
}
