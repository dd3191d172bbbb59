/*
 * A screen that looks up a session timeout for a fixed attempt number, then inflates its layout.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfjvlv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long uptimeMs = getSessionTimeout(1162767718);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_pfjvlv1);
	}
	
	/**
	 * The attempt value is ignored; one constant comes back.
	 */
	public static long getSessionTimeout(int attempt) {
		return 698968863243715347L;
	}
}
