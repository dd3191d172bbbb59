/*
 * Shows a layout-only screen; onCreate reports a progress value to notifyProgress, which does
 * nothing with it, before inflating the layout.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjebyi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyProgress(0.10938209F);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_gjebyi2);
	}

	public static void notifyProgress(float progress) {
		//do nothing
	}

}
