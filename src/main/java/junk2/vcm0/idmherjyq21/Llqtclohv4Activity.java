/*
 * Shows a fixed layout as an Android screen after calling computeTier. All three helpers return
 * constants, and computeTier yields -420244958 whatever factor, amount or value it gets.
 */
package junk2.vcm0.idmherjyq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llqtclohv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Llqtclohv4Activity.computeTier(0.6225127f, 0.12396640078693555, 685073515);
		setContentView(R.layout.junk2_vcm0_idmherjyq21_activity_llqtclohv4);
	}

	public static int computeTier(float factor, double amount, int value) {
		return -420244958;
	}

	public static long computeDeadline(float factor, long total, double amount, boolean flag) {
		return -6702572130194721665l;
	}

	public static float computeWeight() {
		return 0.4967929f;
	}
}
