/*
 * Only inflates its layout. calculateExposure returns a constant and clearSession has an empty
 * body, and onCreate calls neither.
 */
package junk1.adr5.xrrolllf111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lifsd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_adr5_xrrolllf111_activity_lifsd3);
	}

	public static double calculateExposure(double rate, String reason, double step) {
		return 0.16406604787373802d;
	}

	public static void clearSession() {
	}
}
