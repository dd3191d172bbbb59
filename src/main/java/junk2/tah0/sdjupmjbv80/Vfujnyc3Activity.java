/*
 * Shows a fixed layout as an Android screen. applyLayoutParams runs first but has an empty body,
 * so the inflated views receive none of its arguments.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfujnyc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vfujnyc3Activity.applyLayoutParams(true, 1892628438, 0.06679547f, -1936245797);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_vfujnyc3);
	}

	public static void applyLayoutParams(boolean flag, int firstValue, float factor, int secondValue) {
	}
}
