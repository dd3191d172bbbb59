/*
 * Activity that passes a threshold to an empty method, then shows one fixed layout.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Magrtegp0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyThreshold(0.72796494f);
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_magrtegp0);
	}
	
	public static void applyThreshold(float f) { }
	
	/**
	 * Returns false for every int, so no value counts as above the limit.
	 */
	public static boolean isAboveLimit(int i) { return false; }
}
