/*
 * onCreate calls encodeLabel and then inflates a fixed layout. Each static helper returns a
 * constant and reads none of its parameters, so parseRate gives the same float for any text and
 * clampLevel the same float whatever current is.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdjsnrawa7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeLabel(false, -8158210827792066138L, 0.65920687F);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_rdjsnrawa7);
	}
	
	public static String encodeLabel(boolean enabled, long total, float current){
		return "pakn";
	}
	
	public static float parseRate(String text){
		return 0.08622962F;
	}
	
	public static long adjustTicks(long timestamp){
		return 6083568245990439235L;
	}
	
	public static float clampLevel(float current){
		return 0.8151982F;
	}
	
	public static String makeKey(String label, int total){
		return "ornwjvwmp";
	}
}
