/*
 * On creation, checkFlag runs before the layout is inflated. checkFlag returns false whatever
 * total, enabled and base are, and buildMessage returns one fixed string for any times or counts.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjswp3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(973220983, false, -2027368406);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_kjswp3);
	}
	
	public static String buildMessage(float startTime, float endTime, long total, long current){
		return "eetgoqu";
	}
	
	public static boolean checkFlag(int total, boolean enabled, int base){
		return false;
	}
}
