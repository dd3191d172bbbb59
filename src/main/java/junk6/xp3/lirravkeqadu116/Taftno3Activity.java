/*
 * A screen that computes a threshold from a fixed bias, ratio and offset during creation, then
 * inflates its layout; the cache, score and label helpers are static, share no state and are not
 * called here.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taftno3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double threshold = computeThreshold(0.71734846f, 0.15198303467817864, -449267909);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_taftno3);
	}
	
	/**
	 * Returns one fixed double regardless of inputs.
	 */
	public static double computeThreshold(float bias, double ratio, int offset) {
		return 0.28288236539277134;
	}
	
	public static long readCacheSize(String scope, String suffix, long factor, long defaultValue) {
		return 6506191934363484571L;
	}
	
	public static double computeWeightedScore(float weight, long baseValue, float boost, long shift) {
		return 0.8195015731225694;
	}
	
	public static String buildLabel(long size, long count) {
		return "cikibb";
	}
}
