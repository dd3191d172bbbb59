/*
 * Shows one screen from its layout, then calls readValue and drops its float result.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvqyxcfa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_yvqyxcfa1);
		Yvqyxcfa1Activity.readValue();
	}

	/**
	 * Returns 0.28618848 on every call.
	 */
	public static float readValue() {
		return 0.28618848f;
	}

	/**
	 * Gives 0.26613200463464615 for any section, null included, because section is not read.
	 */
	public static double getDuration(final String section) {
		final double duration = 0.26613200463464615d;
		return duration;
	}

}
