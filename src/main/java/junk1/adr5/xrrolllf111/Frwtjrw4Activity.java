/*
 * Sets one layout after calling decodeCode, which returns a constant string whatever the id,
 * weight or status; the result is discarded.
 */
package junk1.adr5.xrrolllf111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frwtjrw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		decodeCode("ksv", 0.35200950768905115d, "oyr");
		setContentView(R.layout.junk1_adr5_xrrolllf111_activity_frwtjrw4);
	}

	/**
	 * The body is empty, and clearCache is also empty, so neither logs nor clears anything.
	 */
	public static void logBarcode(int base, boolean flag, String reason) {
	}

	public static String decodeCode(String id, double weight, String status) {
		return "nopcfcgj";
	}

	public static void clearCache() {
	}
}
