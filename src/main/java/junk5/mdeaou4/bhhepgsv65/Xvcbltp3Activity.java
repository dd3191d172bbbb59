/*
 * Calls getStartTime before setting the layout. Like getSlot and getDeadline, it returns a fixed
 * value whatever arguments are passed, so a null time string is never read.
 */
package junk5.mdeaou4.bhhepgsv65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvcbltp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getStartTime();
	    setContentView(R.layout.junk5_mdeaou4_bhhepgsv65_activity_xvcbltp3);
	}

	public static long getStartTime() {

		return -3443284794475027307L;
	}

	public static int getSlot(double size) {

		return -450321313;
	}

	public static long getDeadline(long base, String time) {

		return 4933673538471835644L;
	}
}
