/*
 * Sets a fixed layout in onCreate after calling calculateOffset. Every helper returns a constant,
 * whatever the ratio, seed, factor, value, level or text passed in.
 */
package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfjmfsc4Activity extends Activity {
	/**
	 * Returns 0.29635950332772854 for all inputs, so no ratio or seed value alters the result.
	 */
	public static double calculateOffset(double ratio, long seed, float factor) {
		return 0.29635950332772854;
	}

	public static long readDelay(double value, float factor) {
		return -6194337481250544128L;
	}

	public static String buildMessage(int base, int code, String text) {
		return "msivdwsf";
	}

	public static float measureLevel(double value, int level) {
		return 0.24204427f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The double produced here is not stored, and nothing else in onCreate reads it.
		calculateOffset (0.6015757257139732, -3174042326974057092L, 0.8483259f);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_xfjmfsc4);
	}
}
