/*
 * Activity that calls scaleRatio, discards its result and shows one fixed layout.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Solhis2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(5839223805004888854L, 0.5916502732543792d, 0.9447938623635767d);
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_solhis2);
	}
	
	/**
	 * Returns 0.11710975930391632 for any inputs; no scaling of d1 or d2 takes place.
	 */
	public static double scaleRatio(long l, double d1, double d2) { return 0.11710975930391632; }
}
