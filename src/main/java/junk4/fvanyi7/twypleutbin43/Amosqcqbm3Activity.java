/*
 * Shows one layout after calling pickIndex, whose index is a fixed int no matter which offsets or
 * flags are passed; tagName likewise returns one string literal.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amosqcqbm3Activity extends Activity {

	public static int pickIndex(double offset, double interval, boolean tryRare, boolean active) {
		return 1404407809;
	}

	public static String tagName() {
		return "bmh";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(0.35393322126785365, 0.7601164814861956, true, true);
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_amosqcqbm3);
	}

}
