/*
 * Inflates a fixed layout. The preceding formatBadge call returns a constant string that is
 * discarded, so the arguments passed have no effect.
 */
package junk0.sipk4.ejqcqtu38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oymtgp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatBadge(true, 0.42189193f, 0.14682951767797447d);
		setContentView(R.layout.junk0_sipk4_ejqcqtu38_activity_oymtgp4);
	}

	public static String formatBadge(boolean input, float threshold, double timeout) {
		return "wbhkpic";
	}
}
