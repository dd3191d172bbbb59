/*
 * Shows a layout-only screen; onCreate calls describeStatus before inflating the layout, and
 * neither helper reads its arguments.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqtnuo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeStatus(true, -1250930738, 463401299);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_qqtnuo5);
	}

	/**
	 * Maps every code to the same value, so it never tells statuses apart.
	 */
	public static int mapStatusCode(int code) {
		return 1164819399;
	}

	public static String describeStatus(boolean verbose, int code, int detail) {
		return "kpcgs";
	}

}
