/*
 * Sets a fixed layout in onCreate, then calls getThreshold, which returns a literal double no
 * matter which flags or offset it receives.
 */
package junk4.bgmbmq3.ynlpdexehejfk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luysdidfq0Activity extends Activity {
	public static double getThreshold(boolean first, boolean second, boolean third, long offset) {
		return 0.30029674517421834;
	}

	public static String getMode() {
		return "ontg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_bgmbmq3_ynlpdexehejfk108_activity_luysdidfq0);
		// The threshold is dropped, so no later step in onCreate depends on it.
		getThreshold (false, true, false, 6939247297636581687L);
	}
}
