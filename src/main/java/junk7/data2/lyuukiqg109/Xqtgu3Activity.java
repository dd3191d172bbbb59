/*
 * A screen that adds one balance entry with a fixed string and int, then inflates its layout.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqtgu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addBalanceEntry("atif", 1739553368);
        
		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_xqtgu3);
	}
	
	/**
	 * Empty body, so nothing is recorded.
	 */
	public static void addBalanceEntry(String s, int a) {}
}
