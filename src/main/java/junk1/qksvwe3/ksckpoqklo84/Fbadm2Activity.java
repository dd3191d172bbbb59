/*
 * Calls computeIndex before setting the layout and discards the int it returns; computeIndex and
 * mergeSeed each return a constant that their arguments never change.
 */
package junk1.qksvwe3.ksckpoqklo84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbadm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeIndex(135772199, true, 0.28700423f);
		setContentView(R.layout.junk1_qksvwe3_ksckpoqklo84_activity_fbadm2);

	}

	public static int computeIndex(int base, boolean weight, float tag) {
		return -1964098082;
	}

	public static long mergeSeed(long tag, int offset) {
		return -7042559587129925242L;
	}
}
