/*
 * shouldShow is called before the fixed layout is set, and it returns true whatever limit,
 * current, start and label are, so nothing depends on it. applyStyle and notifyChange have empty
 * bodies, while computeTotal and scoreItem return constants.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwxvwoiyi1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldShow(31786514, 1441331451, 0.9033185F, "mhom");
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_lwxvwoiyi1);
	}
	
	public static boolean shouldShow(int limit, int current, float start, String label){
		return true;
	}
	
	public static void applyStyle(boolean selected, float alpha, float flag, String label){
	}
	
	public static long computeTotal(boolean enabled, int start, String label){
		return -430962612689257644L;
	}
	
	public static float scoreItem(double start, int end){
		return 0.77370065F;
	}
	
	public static void notifyChange(double current, long start, boolean previous, boolean end){
	}
}
