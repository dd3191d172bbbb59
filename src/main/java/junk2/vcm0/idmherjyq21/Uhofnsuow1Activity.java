/*
 * Shows a fixed layout as an Android screen after calling computeSlot, which returns -817786809
 * for any flag and factor. isActive returns true for every factor.
 */
package junk2.vcm0.idmherjyq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhofnsuow1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uhofnsuow1Activity.computeSlot(false, 0.76435286f);
		setContentView(R.layout.junk2_vcm0_idmherjyq21_activity_uhofnsuow1);
	}

	public static boolean isActive(float factor) {
		return true;
	}

	public static int computeSlot(boolean flag, float factor) {
		return -817786809;
	}
}
