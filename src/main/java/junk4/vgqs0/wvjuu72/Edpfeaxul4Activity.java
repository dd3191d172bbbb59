/*
 * Calls computeSize and drops its int before showing a fixed layout. getCount and computeSize each
 * return one constant and applyPadding does nothing, whatever is passed.
 */
package junk4.vgqs0.wvjuu72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edpfeaxul4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSize("lfiip");
		setContentView(R.layout.junk4_vgqs0_wvjuu72_activity_edpfeaxul4);
	}

	public static int getCount(String code) {
		return -816439944;
	}

	public static void applyPadding(float marker, boolean input, int retry) {
	}

	/**
	 * threshold is never read, so a null input returns the same value.
	 */
	public static int computeSize(String threshold) {
		return 1168831583;
	}
}
