/*
 * Only sets its layout on creation. computeDelay is not invoked during onCreate, and it returns
 * one fixed double for any state and tag.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmvck7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_tmvck7);
	}

	public static double computeDelay(long state, float tag) {
		return 0.609679838030469;
	}
}
