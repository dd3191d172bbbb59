/*
 * A screen that computes a checksum value from fixed inputs during creation, then shows its
 * layout.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnevysikx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int errorCode = computeChecksum("ekaicjqcub", -728701426, false, -1818106126);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_gnevysikx0);
	}
	
	/**
	 * Returns the same int for every input, so no argument affects the result.
	 */
	public static int computeChecksum(String sessionId, int baseScore, boolean useFallback, int retries) {
		return 1130151740;
	}
}
