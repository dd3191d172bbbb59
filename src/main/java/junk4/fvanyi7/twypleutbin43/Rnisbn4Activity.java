/*
 * Displays one layout when created; clearState has an empty body and the other helpers return
 * fixed numbers, so baseWeight, called from onCreate, gives the same double every time and keeps
 * no state.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnisbn4Activity extends Activity {

	public static void clearState() {

	}

	public static long combineStamps(int code, long score, int scope) {
		return (-5674564649264997841l);
	}

	public static double scoreEntry(int code, double sample, String label, float weight) {
		return 0.3868555620899031;
	}

	public static float normalizeValue(float scale) {
		return 0.15787262f;
	}

	public static double baseWeight() {
		return 0.8202977559303115;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_rnisbn4);
	}

}
