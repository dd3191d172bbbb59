/*
 * Shows one screen from its layout after calling getName and dropping its string. Each static
 * helper returns a fixed literal and reads none of its parameters.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yccbfpl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yccbfpl3Activity.getName();
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_yccbfpl3);
	}

	public static String getName() {
		final String name = "pbgsyir";
		return name;
	}

	/**
	 * Returns 0.49050814 for any sustain, cache and ttl.
	 */
	public static float scale(final boolean sustain, final boolean cache, final long ttl) {
		return 0.49050814f;
	}

	/**
	 * The prefix is the same literal for every index, negative values included.
	 */
	public static String getPrefix(final int index) {
		final String prefix = "jcyrcpbyw";
		return prefix;
	}

	/**
	 * Gives 0.03331238 whatever slowFactor and retry are.
	 */
	public static float getRadius(final int slowFactor, final boolean retry) {
		return 0.03331238f;
	}

}
