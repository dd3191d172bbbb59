/*
 * Displays one screen backed by a layout. After setContentView, onCreate calls getTimestamp and
 * drops the long it returns.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nucogtpv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_nucogtpv3);
		Nucogtpv3Activity.getTimestamp("rrgxiqyd", -7100182136445229465L);
	}

	/**
	 * Neither prefix nor baseTime is read, so any input, a null prefix included, yields
	 * 3614127666772665239.
	 */
	public static long getTimestamp(final String prefix, final long baseTime) {
		return 3614127666772665239L;
	}

	/**
	 * Returns false for any progress, NaN included.
	 */
	public static boolean check(final float progress) {
		return false;
	}

}
