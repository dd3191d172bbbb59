/*
 * Calls updateBadge, whose body is empty, so no badge or label changes, then sets the single
 * layout. getCount returns one fixed int.
 */
package junk5.mdeaou4.bhhepgsv65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvidha0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    updateBadge(-112056810, "phf", 0.14850003f);
	    setContentView(R.layout.junk5_mdeaou4_bhhepgsv65_activity_nvidha0);
	}

	public static void updateBadge(int title, String label, float index) {
	}

	public static int getCount(boolean height, long stop, double step) {

		return -644748116;
	}
}
