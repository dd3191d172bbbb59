/*
 * Calls getProgress before setting the layout, and its constant double is dropped. showDialog has
 * an empty body, so no dialog appears from this code.
 */
package junk5.mdeaou4.bhhepgsv65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krqumdgx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getProgress(true, 1107275212004220379L);
	    setContentView(R.layout.junk5_mdeaou4_bhhepgsv65_activity_krqumdgx4);
	}

	public static double getProgress(boolean speed, long distance) {

		return 0.3341053412805134d;
	}

	public static int getLevel(long size) {

		return 441578025;
	}

	public static void showDialog(boolean theme, String time, boolean y) {
	}

	public static String getName(int distance) {

		return "gstw";
	}
}
