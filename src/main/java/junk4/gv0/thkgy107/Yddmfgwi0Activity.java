/*
 * Calls resetState, whose body is empty, so no state is cleared before the layout is set.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yddmfgwi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Yddmfgwi0Activity.resetState();
		setContentView(R.layout.junk4_gv0_thkgy107_activity_yddmfgwi0);

	}

	public static void resetState() {
	}
}
