/*
 * Shows a screen that only inflates its layout; onCreate first calls dispatchUpdate, which ignores
 * its progress, flag and delta, so the screen never reflects them.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrwjrcnuj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchUpdate(0.4774179F, false, 0.665284526751086);
		setContentView(R.layout.junk0_ow1_kimap101_activity_rrwjrcnuj0);
	}

	public static void dispatchUpdate(float progress, boolean force, double delta) {
		//do nothing
	}

}
