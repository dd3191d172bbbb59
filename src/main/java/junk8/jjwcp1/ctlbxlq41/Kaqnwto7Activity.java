/*
 * Activity that calls an empty static method and then shows one fixed layout.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kaqnwto7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(true, 0.05646345125800489d, -2894931809583888126L, 0.10054844281871378d);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_kaqnwto7);
	}
	
	/**
	 * The body is empty, so the call in onCreate changes no state.
	 */
	public static void applyOffsets(boolean b, double d, long l, double d1) {
	}
}
