/*
 * Activity that shows one fixed layout; its static helpers return constants, with checkFlag and
 * isValid both returning false for any input.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waetx5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is dropped, so no branch depends on it.
		checkFlag(false, 0.7086147195168365d);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_waetx5);
	}
	
	public static boolean checkFlag(boolean b, double d) {
		return false;
	}
	
	public static int readTimeout() {
		return -1199468140;
	}
	
	public static boolean isValid(String z) { return false; }
	public static double measureRatio(long l, int i) {
		return 0.0341826455687525;
	}
}
