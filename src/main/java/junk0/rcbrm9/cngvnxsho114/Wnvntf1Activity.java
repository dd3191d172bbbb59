/*
 * Shows a screen that inflates its layout and then calls selectBucket, discarding its result.
 */
package junk0.rcbrm9.cngvnxsho114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnvntf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rcbrm9_cngvnxsho114_activity_wnvntf1);
		selectBucket(false, -1015212057, 0.8919136F);
	}

	/**
	 * Returns one fixed bucket whatever the hash or load, so wrap never changes the outcome.
	 */
	public static int selectBucket(boolean wrap, int hash, float load) {
		return 620739971;
	}

	public static long readOffset(int index) {
		return -17971184570618132L;
	}

}
