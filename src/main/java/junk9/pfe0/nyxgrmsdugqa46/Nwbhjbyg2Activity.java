/*
 * onCreate calls resolveToken with fixed arguments, drops its result, and then inflates the
 * layout. resolveToken returns one constant long whatever enabled, total or code hold.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwbhjbyg2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken(true, -753562817, "jecmwckjm");
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_nwbhjbyg2);
	}
	
	public static long resolveToken(boolean enabled, int total, String code){
		return 5581772669842998644L;
	}
}
