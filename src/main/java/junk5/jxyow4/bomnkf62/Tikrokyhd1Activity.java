/*
 * Shows a fixed layout. refreshBanner is an empty static method, and getDuration returns the same
 * long for any distance, stop and limit.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tikrokyhd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    refreshBanner();
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_tikrokyhd1);
	}

	public static void refreshBanner() {
	}

	public static long getDuration(double distance, double stop, int limit) {

		return -1809004520997931639L;
	}
}
