/*
 * Inflates its layout first, then calls loadScore, which returns a constant float that is
 * discarded; fetchDelta ignores its reason and returns a fixed double.
 */
package junk1.adr5.xrrolllf111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndmkmco1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_adr5_xrrolllf111_activity_ndmkmco1);
		loadScore();
	}

	public static double fetchDelta(String reason) {
		return 0.5970866142282081d;
	}

	public static float loadScore() {
		return 0.22517085f;
	}
}
