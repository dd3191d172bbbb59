/*
 * Activity that calls cropWidth and then shows one fixed layout; its three static helpers return
 * constant ints for any arguments.
 */
package junk8.lvivdy7.cfircuxwugxav120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srbig4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cropWidth(1007378881, 0.8038212724908339d);
		setContentView(R.layout.junk8_lvivdy7_cfircuxwugxav120_activity_srbig4);
	}
	
	public static int cropWidth(int b2, double d) {
		return 1101183633;
	}
	
	public static int deriveCount(double d, String s) {
		return -914839011;
	}
	
	/**
	 * Returns -1955688294 for any string, null included.
	 */
	public static int readIndex(String find) { return -1955688294; }
}
