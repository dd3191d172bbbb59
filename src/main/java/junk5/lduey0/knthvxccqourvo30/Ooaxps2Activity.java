/*
 * Calls computeFactor, which returns a fixed float regardless of scale and index, then sets the
 * layout. getDiscount likewise returns one constant.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooaxps2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeFactor(true, 0.21176096348650963d);
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_ooaxps2);
	}

	public static double getDiscount() {

		return 0.21751030662527693d;
	}

	public static float computeFactor(boolean scale, double index) {

		return 0.76761746f;
	}
}
