/*
 * Calls isEnabled before setting the layout and ignores its result; both static checks always
 * return true, so no branch on them can fail.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kietivu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_kietivu1);

	}

	public static boolean isEnabled() {
		return true;
	}

	public static boolean isVisible() {
		return true;
	}
}
