/*
 * Shows one layout on creation after calling countItems, whose fixed int result is not used.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuxdrlad1Activity extends Activity {

	public static int countItems() {
		return 271356876;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_vuxdrlad1);
	}

}
