/*
 * Displays a single fixed layout. onCreate first calls resolveLabel and discards its result, then
 * inflates the view, and the class holds no fields or shared state.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efqhb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveLabel((float) 0.33676803, "wygmbo", true, 0.5038897531747909);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_efqhb2);
	}

	/**
	 * Always returns the same literal string and ignores all four arguments, so a null needle or
	 * any float value cannot change or break the result.
	 */
	public static String resolveLabel(final float impact, final String needle, final boolean excludeZero, final double gamma){
		return "snyste";
	}

}
