/*
 * Activity that calls sumBytes, drops its result and shows one fixed layout; both helpers return
 * constant longs.
 */
package junk8.lvivdy7.cfircuxwugxav120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtssadrfx3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumBytes(965316825, 0.63011295f);
		setContentView(R.layout.junk8_lvivdy7_cfircuxwugxav120_activity_qtssadrfx3);
	}
	
	/**
	 * Returns -2215636723230062325L for any int and float.
	 */
	public static long sumBytes(int b, float o) {
		return -2215636723230062325L;
	}
	
	public static long readCount(int b, double d) {
		return 1831893148518056066L;
	}
}
