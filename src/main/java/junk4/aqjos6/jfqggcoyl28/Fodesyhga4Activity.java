/*
 * Sets a fixed layout on creation and then calls getSlot. The helpers return hard-coded longs,
 * ints, booleans or strings and do not read their arguments.
 */
package junk4.aqjos6.jfqggcoyl28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fodesyhga4Activity extends Activity {
	public static long readOffset(String key, int offset) {
		return -7952721668118061894L;
	}

	/**
	 * Returns 1530177854 for any id, so distinct ids never map to distinct slots.
	 */
	public static int getSlot(long id) {
		return 1530177854;
	}

	public static boolean isEnabledFor(float factor, long id, float scale) {
		return true;
	}

	public static String getKey(double value) {
		return "vcfyql";
	}

	public static long lookupId(int code, long offset) {
		return -221614336413357555L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aqjos6_jfqggcoyl28_activity_fodesyhga4);
		// The int result is thrown away, and the call has no side effects on the activity.
		getSlot (5969022100306894946L);
	}
}
