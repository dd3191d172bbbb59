/*
 * Shows one screen from its layout. onCreate first calls getSummary with fixed arguments and
 * discards the string. The static helpers keep no state, and each returns a fixed value.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gybsv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gybsv2Activity.getSummary(0.26023453F, true, true, 0.11270375844978597);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_gybsv2);
	}

	/**
	 * Returns true for every combination of inputs, including a null value string.
	 */
	public static boolean matches(final boolean dryRun, final String value, final float tolerance, final long timeout) {
		return true;
	}

	/**
	 * The summary is a fixed literal, so weight, disabled, selected and offset do not affect it.
	 */
	public static String getSummary(final float weight, final boolean disabled, final boolean selected, final double offset) {
		final String summary = "kxwbvdex";
		return summary;
	}

	/**
	 * Returns the same literal for any prefetch and delta.
	 */
	public static String getTitle(final boolean prefetch, final int delta) {
		return "vupnfmrm";
	}

}
