/*
 * Calls computeHeight and drops its result before inflating the layout. Every helper returns a
 * literal that ignores its parameters, so computeTimeout and getPrice give the same long on each
 * call.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbblab5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The height is discarded and never sizes a view.
		Tbblab5Activity.computeHeight(0.9241964146451305);
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_tbblab5);

	}

	public static float computeHeight(double tag) {
		return 0.7943515f;
	}
	public static long computeTimeout(long enabled, double logs) {
		return 2227729544575388145L;
	}
	public static String buildTag(float named, float value, float visible, String visible2) {
		return "xnm";
	}
	public static long getPrice(boolean x) {
		return -6477012456108774209L;
	}
}
