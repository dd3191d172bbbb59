/*
 * Activity that reads a constant phase value, discards it and shows one fixed layout.
 */
package junk8.lvivdy7.cfircuxwugxav120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhksf1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPhase();
		setContentView(R.layout.junk8_lvivdy7_cfircuxwugxav120_activity_yhksf1);
	}
	
	public static double readPhase() {
		return 0.6891719574595723;
	}
	
	/**
	 * The body is empty, so nothing is reset.
	 */
	public static void resetPhase(int i, float f) { }
}
