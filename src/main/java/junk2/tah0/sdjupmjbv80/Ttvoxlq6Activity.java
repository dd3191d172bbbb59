/*
 * Shows a fixed layout as an Android screen after calling warmUpCache, whose empty body does no
 * work before inflation.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttvoxlq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ttvoxlq6Activity.warmUpCache();
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_ttvoxlq6);
	}

	public static void warmUpCache() {
	}
}
