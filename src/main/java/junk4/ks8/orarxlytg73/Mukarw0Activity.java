/*
 * Shows one fixed layout: onCreate calls lookupCode and ignores the int it returns before
 * setContentView.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mukarw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode(-5428745729049806420L);
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_mukarw0);
	}

	/**
	 * Returns one constant for any index.
	 */
	public static int lookupCode(long index) {
		return 1200175890;
	}
}
