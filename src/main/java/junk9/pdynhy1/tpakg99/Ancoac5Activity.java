/*
 * Before inflating a fixed layout, onCreate calls calculateRatio and does not keep its result.
 * Every static helper here ignores its arguments: each either returns a constant or has an empty
 * body.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ancoac5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRatio("jfuottjkb");
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_ancoac5);
	}
	
	public static void applyMetrics(double total, double current, int index, float scale){
	}
	
	public static double calculateRatio(String label){
		return 0.3348038566372342;
	}
	
	public static String getLabel(){
		return "cmctd";
	}
	
	public static void adjustLayout(boolean forward, double degree, double weight){
	}
}
