/*
 * onCreate calls isReady and then sets the activity's layout. The predicates ignore their input:
 * isReady and isAllowed always return true, and isInRange always returns false for any threshold.
 * pickIndex and getSeed return fixed numbers.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sodtptpyy0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.4913415298380035);
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_sodtptpyy0);
	}
	
	public static boolean isReady(double limit){
		return true;
	}
	
	public static int pickIndex(boolean active){
		return 31979214;
	}
	
	public static boolean isAllowed(String tag){
		return true;
	}
	
	public static long getSeed(){
		return -5942918954753317281L;
	}
	
	public static boolean isInRange(double threshold){
		return false;
	}
}
