/*
 * Sets one fixed layout after calling isEnabled, which always returns true; that value is
 * discarded, so nothing here depends on the arguments passed.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjfkr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(1758708483, 4628505820815377977L);
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_cjfkr6);
	}

	public static boolean isEnabled(int timeout, long limit) {
		return true;
	}
}
