/*
 * Inflates one fixed layout in onCreate, after first calling computeTimestamp and dropping its
 * long result. Every static helper ignores its parameters, so each call returns the same constant
 * for any input.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drkmaobmu8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimestamp(0.022898809100612816, "goyrefp", "upvyxusel");
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_drkmaobmu8);
	}
	
	public static float getRatio(){
		return 0.99453276F;
	}
	
	public static float measureGain(int degree, float base, float count){
		return 0.009842336F;
	}
	
	public static String formatText(int degree, float value, float index){
		return "qtaibpsa";
	}
	
	public static void updateState(float degree, boolean enabled, long token, boolean active){
	}
	
	/**
	 * Returns the same long for any value, text or label, null strings included, because none of
	 * them is read.
	 */
	public static long computeTimestamp(double value, String text, String label){
		return 6774597816248742904L;
	}
}
