/*
 * onCreate calls getAlpha, discarding the fixed float it returns, and then sets the activity's
 * layout. estimateCost, computeToken and labelFor likewise return constants that do not depend on
 * count, interval, amount, active, kind or total.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyagjp3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_iyagjp3);
	}
	
	public static double estimateCost(int count, long interval){
		return 0.8451641248934124;
	}
	
	public static long computeToken(long amount, boolean active, String kind, long total){
		return -8693409647583668919L;
	}
	
	public static float getAlpha(){
		return 0.6103848F;
	}
	
	public static String labelFor(boolean active, String kind){
		return "nqpdp";
	}
}
