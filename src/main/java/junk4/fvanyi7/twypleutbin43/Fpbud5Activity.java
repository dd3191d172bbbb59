/*
 * Displays one layout on creation; isFlagged is false and mapCode is a fixed int for every
 * argument, and onCreate ignores the result of mapCode.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpbud5Activity extends Activity {

	public static boolean isFlagged(float scale) {
		return false;
	}

	public static int mapCode(int index, float scale) {
		return -531302477;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapCode(665183979, 0.15505648f);
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_fpbud5);
	}

}
