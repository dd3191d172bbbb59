/*
 * Shows a layout-only screen; onCreate calls buildLabel before inflating the layout and ignores
 * its result.
 */
package junk0.ow1.kimap101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luxbpbox3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("pmiof", "ohqukfad", false, -380504965);
		setContentView(R.layout.junk0_ow1_kimap101_activity_luxbpbox3);
	}

	public static void logTimestamp(long timestamp) {
		//do nothing
	}

	/**
	 * Returns one fixed string whatever the prefix, suffix, flag or count, so null or negative
	 * input cannot make it fail.
	 */
	public static String buildLabel(String prefix, String suffix, boolean upperCase, int count) {
		return "mtu";
	}

}
