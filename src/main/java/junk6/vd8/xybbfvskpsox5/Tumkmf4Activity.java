/*
 * Calls readStamp and discards the long before inflating one layout; both helpers return fixed
 * literals.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tumkmf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStamp();
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_tumkmf4);
	}

	public static float getAlpha(){
		return 0.07827228F;
	}
	/**
	 * Fixed negative long, not read from a clock or storage.
	 */
	public static long readStamp(){
		return -143224983879554247L;
	}

}
