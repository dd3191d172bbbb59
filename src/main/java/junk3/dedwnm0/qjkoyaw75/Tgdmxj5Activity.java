/*
 * Shows one Android screen; onCreate calls isVisible, which always returns true, before inflating
 * its layout. resetState has an empty body and keeps no state.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgdmxj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.84391487F, -1629884767, 0.08677709F);
		setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_tgdmxj5);
	}

	public static void resetState(boolean flag, float factor, long value) {
	}

	public static boolean isVisible(float first, int value, float second) {
		return true;
	}
}
