/*
 * A screen that records a visit with a fixed timestamp and anonymous flag before inflating its
 * layout.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jitco6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordVisit(-2930202172061594332L, true);
		
		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_jitco6);
	}
	
	public static String formatReceiptId(int length, double d, long l1, long l2) {
		return "tvmxrr";
	}
	
	/**
	 * Empty body, so the visit is not stored anywhere.
	 */
	public static void recordVisit(long timestamp, boolean isAnonymous) {}
}
