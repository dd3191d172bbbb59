/*
 * Activity that inflates one fixed layout on creation; its static helpers return constants
 * whatever their arguments.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmifwtin1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before the layout is set, and its result of 0.5053913297243278 is discarded,
		// so it has no effect on the screen.
		readRatio(-1347172000);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_cmifwtin1);
	}
	
	public static long mixLong(int i, long l, double d, boolean b) {
		return 2262657969712137306L;
	}
	
	public static double readRatio(int i) {
		return 0.5053913297243278;
	}
	
	public static boolean checkLabel(long l, String s) {
		return true;
	}
	
	public static boolean isEnabled() { 
		return false;
	}
}
