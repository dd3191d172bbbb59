/*
 * Shows a fixed layout as an Android screen after calling computeSpeed, which returns 0.045259f
 * for any flags, total or factor.
 */
package junk2.qd5.myvhfvf0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmjfav7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kmjfav7Activity.computeSpeed(true, -2109946075347310061l, true, 0.37500197f);
		setContentView(R.layout.junk2_qd5_myvhfvf0_activity_kmjfav7);
	}

	public static float computeSpeed(boolean firstFlag, long total, boolean secondFlag, float factor) {
		return 0.045259f;
	}
}
