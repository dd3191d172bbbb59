/*
 * Displays one layout on creation; both static helpers return constant values whatever arguments
 * they receive.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckhhsof2Activity extends Activity {

	public static long computeWindow(int span, float rate) {
		return 6905016902591609220L;
	}

	public static int windowSize(long stamp) {
		return -1882117011;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_ckhhsof2);
		// Runs after the layout is set; its constant long result is not kept.
		computeWindow(-1446819169, 0.23319566f);
	}

}
