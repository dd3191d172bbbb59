/*
 * Calls applyInset, an empty method, before setting the layout. clearLabel is also empty, and
 * getColumnCount and buildLabel return constants whatever they are given, so no inset or label
 * reaches any view.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvgymlhht5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both doubles are ignored, so the values passed here have no effect.
		Vvgymlhht5Activity.applyInset(0.579391780234527, 0.9723263998469528);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_vvgymlhht5);

	}

	public static void applyInset(double current, double data) {
	}
	public static void clearLabel(boolean state, String style, String timeout) {
	}
	public static int getColumnCount() {
		return -1088948820;
	}
	public static String buildLabel(String timeout, boolean input, boolean status, int message) {
		return "uofewtoy";
	}
}
