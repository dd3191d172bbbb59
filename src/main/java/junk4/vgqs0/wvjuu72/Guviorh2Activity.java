/*
 * Calls formatName and drops the string, then shows a fixed layout. The helpers carry no state:
 * isLocked is always false, setRate has an empty body, and formatName, buildCaption and
 * computeWeight return constants whatever their inputs.
 */
package junk4.vgqs0.wvjuu72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guviorh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatName(553665778, -1735456909369588344L, 0.026501215025522273D);
		setContentView(R.layout.junk4_vgqs0_wvjuu72_activity_guviorh2);
	}

	public static boolean isLocked(long mode, boolean total, long amount) {
		return false;
	}

	public static void setRate(double input) {
	}

	public static String formatName(int retry, long threshold, double code) {
		return "qilimgxmy";
	}

	public static String buildCaption(long output, double tag, double encode) {
		return "jutfu";
	}

	/**
	 * A null amount or a zero retry still gives the same float, because no parameter is read.
	 */
	public static float computeWeight(String amount, int retry, double precision, int tag) {
		return 0.035628974F;
	}
}
