/*
 * Shows a fixed layout after calling getValidUntil, whose constant long result is dropped. Each
 * static method returns one value fixed in code and reads none of its parameters.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqadjh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getValidUntil(415792970);
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_yqadjh0);
	}

	public static long getValidUntil(int distance) {

		return 1264044307209282698L;
	}

	public static long getIssueTime(String tag, String distance, long priority, boolean radius) {

		return 1931185447687833350L;
	}

	public static float getMargin(String distance, boolean weight) {

		return 0.2903527f;
	}
}
