/*
 * Sets its layout, then calls getLimit, which returns a fixed int for any title, priority or
 * angle. adjustLayout and recordView have empty bodies and change no state.
 */
package junk5.mdeaou4.bhhepgsv65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibskh1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_mdeaou4_bhhepgsv65_activity_ibskh1);
	    getLimit("fhub", -8966792501280950590L, -505672075);
	}

	public static void adjustLayout(float rate, float distance) {
	}

	public static String getHeading() {

		return "kyxq";
	}

	public static int getLimit(String title, long priority, int angle) {

		return -1738803529;
	}

	public static void recordView(String args, long messageId) {
	}

	public static int getFlags() {

		return 624122285;
	}
}
