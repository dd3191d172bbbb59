/*
 * Activity that shows one fixed layout and then calls clampValue; the static helpers return
 * constants or, for clearState, do nothing.
 */
package junk8.lvivdy7.cfircuxwugxav120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yujsyimo0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lvivdy7_cfircuxwugxav120_activity_yujsyimo0);
		// clampValue returns -1058374623 regardless of its inputs, so no clamping happens, and the
		// result is dropped.
		clampValue(0.30853052307356876d, -1143099931630988279L, 0.15409625f, 0.44144446126814363d);
	}
	
	public static long fetchOffset(int i) {
		return -2013378910743815686L;
	}
	
	public static int clampValue(double d1, long l, float f, double d2) {
		return -1058374623;
	}
	
	public static boolean checkBounds(String s, boolean b, double d) {
		return true;
	}
	
	/**
	 * The body is empty, and this class holds no state for it to clear.
	 */
	public static void clearState() { }
	
	public static double computeLevel(double d, String s, float f, String ds) { return 0.3286964995687188; }
}
