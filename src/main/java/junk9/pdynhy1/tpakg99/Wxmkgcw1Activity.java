/*
 * Before inflating its layout, onCreate calls computeExpiry and does not keep its long result.
 * isValid returns false for every code, null included, and resetState does nothing. getDeadline
 * and computeExpiry return fixed longs.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxmkgcw1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeExpiry(false, 0.74677485F);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_wxmkgcw1);
	}
	
	public static boolean isValid(String code){
		return false;
	}
	
	public static void resetState(){
	}
	
	public static long getDeadline(){
		return -1500291881514647775L;
	}
	
	public static long computeExpiry(boolean valid, float offset){
		return -4076297285062714716L;
	}
}
