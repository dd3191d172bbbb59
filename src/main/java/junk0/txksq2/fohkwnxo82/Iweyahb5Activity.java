/*
 * Calls getBatteryLevel, which returns a constant without querying the device and whose value is
 * discarded, then inflates one layout.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iweyahb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBatteryLevel();
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_iweyahb5);
	}

	/**
	 * Each getter and picker here returns a hard-coded value and reads no device or stored state,
	 * so results never change between calls.
	 */
	public static double getUnreadCount() {
		return 0.47291440157789943d;
	}

	public static float getVolume() {
		return 0.6880682f;
	}

	public static long pickSound(int base) {
		return -6640291394369039404L;
	}

	public static float getBatteryLevel() {
		return 0.67841524f;
	}

	public static float readRatio(int flag, boolean enabled) {
		return 0.124925435f;
	}
}
