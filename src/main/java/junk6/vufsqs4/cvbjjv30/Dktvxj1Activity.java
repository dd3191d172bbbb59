/*
 * Shows one screen: onCreate calls the empty prepare step and then inflates the layout, so prepare
 * runs before any view exists.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dktvxj1Activity extends Activity {

	public static int lookupCode(String text) {
		return -966671093;
	}
	public static void prepare() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_dktvxj1);
		
	}
}
