/*
 * Inflates the layout first and then calls scoreDistance, discarding its fixed float. resolveName
 * and describeState return fixed strings, and onCreate does not call them.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqftcxia1Activity extends Activity {

	/**
	 * Returns the same string even when count is zero or fallback is null.
	 */
	public static String resolveName(int index, int count, String fallback) {
		return "qxy";
	}
	public static float scoreDistance(double distance) {
		return 0.49729323F;
	}
	public static String describeState(float progress, long time) {
		return "mnqdb";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_gqftcxia1);
		scoreDistance(0.6763700811377259);
	}
}
