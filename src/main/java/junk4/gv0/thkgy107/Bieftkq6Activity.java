/*
 * Sets its layout, then calls checkThreshold, which returns true for any id, text and delta, so no
 * branch depends on it.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bieftkq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_bieftkq6);

		Bieftkq6Activity.checkThreshold(2443059253581918279L, 0.387465416707682, 0.23987800315442576);
	}

	/**
	 * No comparison is made, and the result is always true.
	 */
	public static boolean checkThreshold(long id, double text, double delta) {
		return true;
	}
}
