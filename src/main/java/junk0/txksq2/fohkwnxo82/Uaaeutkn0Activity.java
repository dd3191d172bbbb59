/*
 * Shows a single layout after calling loadRating, which loads nothing and returns the same long
 * for any tag, flags or timeout; onCreate drops that value.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaaeutkn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadRating("isxg", false, -1984080565, false);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_uaaeutkn0);
	}

	public static long loadRating(String tag, boolean enabled, int timeout, boolean input) {
		return 6890779613887012480L;
	}
}
