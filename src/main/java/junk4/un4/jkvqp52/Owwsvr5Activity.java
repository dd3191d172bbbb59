/*
 * Calls isWithin before showing a fixed layout and drops the boolean. Every helper here returns a
 * hard-coded value without looking at its parameters, and none of them shares state with the
 * others.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owwsvr5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithin(1198959986, 0.99626666F, 0.033812194843755305D);
		setContentView(R.layout.junk4_un4_jkvqp52_activity_owwsvr5);
	}

	public static int computeBucket(boolean debug, float total, String code, long limit) {
		return -102916409;
	}

	public static int getPriority(long level, float size, int input, boolean tag) {
		return 1221928413;
	}

	public static String formatTitle(int threshold, int limit, boolean count) {
		return "msxtjnfebf";
	}

	/**
	 * Returns true whatever amount, count and threshold are; the 0.99 and 0.03 passed from
	 * onCreate give the same answer as any other values.
	 */
	public static boolean isWithin(int amount, float count, double threshold) {
		return true;
	}
}
