/*
 * Inflates a fixed layout after calling isQuietHours, which returns true for any offset and strict
 * flag; the result is discarded, so creation never branches on it.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nenalmfgu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isQuietHours(6035259367110469273L, false);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_nenalmfgu1);
	}

	public static boolean isQuietHours(long offset, boolean strict) {
		return true;
	}
}
