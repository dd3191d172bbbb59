/*
 * Sets the layout first, then calls applyLevels, whose body is empty; measureSize returns a
 * constant and is not called from this activity.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkbujbrxi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_vkbujbrxi3);
		applyLevels(1534527364, -1476046365, -1415634503);

	}

	public static int measureSize(double level, String base, double flag) {
		return -1888716980;
	}

	public static void applyLevels(int weight, int content, int flag) {
	}
}
