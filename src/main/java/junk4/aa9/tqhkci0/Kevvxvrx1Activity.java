/*
 * Sets a fixed layout in onCreate after one static call. Both helpers return hard-coded numbers
 * and read none of their parameters.
 */
package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kevvxvrx1Activity extends Activity {
	public static int getCount() {
		return -1149266331;
	}

	public static long fetchTotal(int offset, boolean enabled, String key) {
		return 3605982382612983672L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The long result is dropped; a null or empty key would give the same constant.
		fetchTotal (1455980029, true, "jfny");
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_kevvxvrx1);
	}
}
