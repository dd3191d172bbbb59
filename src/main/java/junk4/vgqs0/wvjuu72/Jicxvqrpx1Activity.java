/*
 * Calls computeMode before inflating a fixed layout and keeps nothing it returns. getAlpha returns
 * a constant rather than its alpha argument, and buildHint and getSubtitle each return one fixed
 * string.
 */
package junk4.vgqs0.wvjuu72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jicxvqrpx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMode(0.07062174586283798D, 194203913, false, -1315178009);
		setContentView(R.layout.junk4_vgqs0_wvjuu72_activity_jicxvqrpx1);
	}

	public static float getAlpha(boolean flag, float alpha) {
		return 0.32036555F;
	}

	public static String buildHint(double flags, boolean attempt) {
		return "eppllv";
	}

	public static String getSubtitle() {
		return "nscl";
	}

	/**
	 * flags, code, verbose and tag are all ignored, so any values give the same int.
	 */
	public static int computeMode(double flags, int code, boolean verbose, int tag) {
		return -353571991;
	}
}
