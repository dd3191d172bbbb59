/*
 * onCreate calls isVisible without keeping its result, then sets a fixed layout. The helpers never
 * read their arguments: isVisible always returns true, isEnabled always false, and buildTag and
 * computeOffset return constants.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gujutxmjm6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_gujutxmjm6);
	}
	
	public static String buildTag(boolean enabled, float left, double degree){
		return "yrhjfcmttc";
	}
	
	public static boolean isVisible(){
		return true;
	}
	
	public static boolean isEnabled(){
		return false;
	}
	
	public static long computeOffset(String key, long left, long top){
		return 4182002141720761134L;
	}
}
