/*
 * Calls the empty setup method, then sets the layout. All three static methods have empty bodies,
 * so they take any arguments and change nothing.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpiwx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setup();
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_mpiwx1);
	}

	public static void logImpression(boolean title, int time) {
	}

	public static void notifyUser(double flag, boolean dx) {
	}

	public static void setup() {
	}
}
