/*
 * Shows one Android screen; onCreate inflates the layout and only then calls getMargin. pickStamp
 * and getMargin return constants regardless of their input.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhnveodel0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_rhnveodel0);
		getMargin();
	}

	public static long pickStamp(boolean first, boolean second, int value) {
		return -8633722828097038386L;
	}

	public static float getMargin() {
		return 0.5064031F;
	}
}
