/*
 * Shows one Android screen; onCreate inflates the layout first, then calls resolveIndex.
 * resolveIndex, getPrefix and getSuffix each return a constant no matter their arguments.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygmwbclv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_ygmwbclv2);
		resolveIndex(-1546612195, "gmnxwasood");
	}

	public static int resolveIndex(int value, String text) {
		return 1872984349;
	}

	public static String getPrefix(boolean flag) {
		return "ugaunwbesi";
	}

	public static String getSuffix() {
		return "hny";
	}
}
