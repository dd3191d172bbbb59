/*
 * Calls getHeading and drops the returned string before inflating the activity's layout. The other
 * helpers return fixed values that do not depend on their arguments.
 */
package junk4.grcwn6.svtkhtsrgou41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywdvq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The heading string is never shown, and the screen comes only from the layout resource
		// below.
		Ywdvq2Activity.getHeading();
		setContentView(R.layout.junk4_grcwn6_svtkhtsrgou41_activity_ywdvq2);

	}

	public static boolean isEnabledFor(boolean id, double data) {
		return true;
	}
	public static String getHeading() {
		return "wdxsk";
	}
	public static double computeWeight(double tag, boolean threshold, String key_size, boolean default_val) {
		return 0.6737149155655645;
	}
}
