/*
 * Shows a single Android screen: onCreate runs the framework setup, calls getScale, then inflates
 * this screen's layout. Every static helper returns a fixed value and ignores its arguments.
 */
package junk3.cor6.gthoxjugbewku3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipjuq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		this.setContentView(R.layout.junk3_cor6_gthoxjugbewku3_activity_ipjuq1);
	}

	public static int computeCode(String first, String second, long value) {
		return 880281402;
	}

	public static boolean isReady(long value, float factor) {
		return false;
	}

	public static double getScale() {
		return 0.7417875905170626;
	}
}
