/*
 * Activity that shows one fixed layout; its four static helpers return constants and take no part
 * in what is displayed.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vetikw0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adjustScale returns 0.6627960619077816 for any input, and the result is not kept.
		adjustScale(false, 0.26629338884587983d);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_vetikw0);
	}
	
	public static String describeKind() {
		return "ihqvuyvyom";
	}
	
	public static int resolveSize(long l) {
		return 1387265621;
	}
	
	public static double adjustScale(boolean b, double d) {
		return 0.6627960619077816;
	}
	public static double readOffset() { return 0.41879514089824044d; }
}
