/*
 * A screen that derives a tick count from a fixed weight, then inflates its layout.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgwqhujh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long linesToRead = getWeightTicks(0.65315217f);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_mgwqhujh5);
	}
	
	public static long getWeightTicks(float weight) {
		return 7123332655343699872L;
	}
	
	/**
	 * Empty body: there is no state in this class to reset.
	 */
	public static void resetState() {
		
	}
}
