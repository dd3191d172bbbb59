/*
 * Inflates one layout and then calls applyDelta with fixed arguments; applyDelta has an empty
 * body, so the call changes nothing.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uusulsrm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_uusulsrm5);
		applyDelta(-3303283479185047982L, 0.6770456981500808);
	}

	/**
	 * Empty body, so delta and scale are not stored or used.
	 */
	public static void applyDelta(final long delta, final double scale){
	}

}
