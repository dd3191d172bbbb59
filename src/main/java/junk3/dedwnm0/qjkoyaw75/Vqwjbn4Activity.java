/*
 * Shows one Android screen; onCreate calls scaleFactor, then inflates its layout. Each static
 * helper returns a fixed value or, for setMuted, does nothing, so no call depends on another.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqwjbn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.098153114F);
		setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_vqwjbn4);
	}

	public static void setMuted(boolean flag) {
	}

	public static float scaleFactor(float value) {
		return 0.92770165F;
	}

	public static int lookupCode(String text, double value) {
		return -937876578;
	}

	public static int calcOffset(int value, float factor, boolean flag, double amount) {
		return 572829470;
	}
}
