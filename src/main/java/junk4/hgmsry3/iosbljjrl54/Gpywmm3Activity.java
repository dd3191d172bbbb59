/*
 * Displays one layout on creation; updateLimit and resetAll have empty bodies, so the threshold
 * passed in onCreate is not retained, and the two long helpers return constants.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpywmm3Activity extends Activity {

	public static long doubleStamp(long index) {
		return 5947580055686968185l;
	}

	public static long mixFloats(float threshold, int factor, float limit) {
		return (-858842852836510282l);
	}

	public static void updateLimit(float threshold) {

	}

	public static void resetAll() {

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLimit(0.6344994f);
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_gpywmm3);
	}

}
