/*
 * Activity that calls countNodes and then shows one fixed layout; both static helpers return
 * constants.
 */
package junk8.lvivdy7.cfircuxwugxav120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxdrthrx2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countNodes(0.7083537f, "yruukiyd", 4851933268907624110L);
		setContentView(R.layout.junk8_lvivdy7_cfircuxwugxav120_activity_nxdrthrx2);
	}
	
	public static int countNodes(float f2, String s, long l2) {
		return 303834654;
	}
	
	/**
	 * Returns true for any arguments, NaN doubles included, so no range is checked.
	 */
	public static boolean checkRange(float d, double d2, boolean b, double l2) {
		return true;
	}
}
