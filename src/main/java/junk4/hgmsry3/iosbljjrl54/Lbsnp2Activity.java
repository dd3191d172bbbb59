/*
 * Inflates one layout in onCreate and calls none of its three static helpers, which return fixed
 * values: isOpen is true and isOverdue is false for any input.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbsnp2Activity extends Activity {

	public static double computeShare(boolean enabled, float threshold, long label) {
		return 0.8062368729464533;
	}

	public static boolean isOverdue(float threshold, int index, boolean negated, long label) {
		return false;
	}

	public static boolean isOpen() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_lbsnp2);
	}
}
