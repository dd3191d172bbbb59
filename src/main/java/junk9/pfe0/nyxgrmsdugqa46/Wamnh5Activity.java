/*
 * onCreate calls computeFactor, which returns the same float for any degree, forward and base. It
 * drops that result before setting the activity's fixed layout.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wamnh5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(-1174721245, true, -7982106300060523126L);
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_wamnh5);
	}
	
	public static float computeFactor(int degree, boolean forward, long base){
		return 0.46419495F;
	}
}
