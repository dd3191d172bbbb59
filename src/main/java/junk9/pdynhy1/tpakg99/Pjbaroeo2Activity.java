/*
 * The content view is set first, and describeMode is called afterwards with its result discarded.
 * describeMode returns one fixed string and scaleValue one fixed float for any arguments, a null
 * tag included.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjbaroeo2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_pjbaroeo2);
		describeMode(true, 0.37720585F);
	}
	
	public static float scaleValue(long total, int current, int base, String tag){
		return 0.39997095F;
	}
	
	public static String describeMode(boolean active, float base){
		return "gtuhodhgwh";
	}
}
