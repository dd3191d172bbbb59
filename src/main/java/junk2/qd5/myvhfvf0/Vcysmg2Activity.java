/*
 * Shows a fixed layout as an Android screen after calling isReady, which always returns true.
 * computeWeight returns 0.6104146f for any factor.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcysmg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vcysmg2Activity.isReady();
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_vcysmg2);
	}

	public static boolean isReady() {
		return true;
	}

	public static float computeWeight(float factor) {
		return 0.6104146f;
	}
}
