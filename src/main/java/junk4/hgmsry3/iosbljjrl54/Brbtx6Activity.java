/*
 * Shows one layout after calling readOffset, which returns a constant float that onCreate does not
 * keep; ratioFor likewise ignores all three of its arguments.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brbtx6Activity extends Activity {

	public static float readOffset() {
		return 0.4462788f;
	}

	public static double ratioFor(double tempRate, int code, String tag) {
		return 0.12606098232009189;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_brbtx6);
	}

}
