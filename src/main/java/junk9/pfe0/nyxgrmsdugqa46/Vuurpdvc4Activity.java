/*
 * Because it takes an int, the getWindow called in onCreate is this class's static overload rather
 * than the Activity's no-argument getWindow(), and it returns a fixed long before the layout is
 * set. computeRadius and computeSpan return constants, isActive returns false, and refreshView is
 * empty.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuurpdvc4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow(-502491178);
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_vuurpdvc4);
	}
	
	public static float computeRadius(String start, String end, long startTime, float total){
		return 0.73099F;
	}
	
	public static long getWindow(int total){
		return 4364143611873266861L;
	}
	
	public static void refreshView(boolean selected, double radius, boolean visible){
	}
	
	public static long computeSpan(){
		return 4599928185857119691L;
	}
	
	public static boolean isActive(){
		return false;
	}
}
