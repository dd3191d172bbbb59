/*
 * Shows one Android screen; onCreate calls selectMode before inflating its layout. selectMode and
 * isQueued return constants whatever they are given, and clearCache has an empty body.
 */
package junk3.iqcvrq9.unvhqseg22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awocy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectMode(false, true, -1611478175, 4221099722646092988L);
		setContentView(R.layout.junk3_iqcvrq9_unvhqseg22_activity_awocy3);
	}

	public static int selectMode(boolean first, boolean second, int value, long amount) {
		return 233666989;
	}

	public static void clearCache(float value) {
	}

	public static boolean isQueued(long value) {
		return true;
	}
}
