/*
 * Activity that shows one fixed layout; loadLimit returns the constant 39198090, and onCreate
 * drops the result of its call.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfmmlco2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadLimit();
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_sfmmlco2);
	}
	
	public static int loadLimit() {
		return 39198090;
	}
}
