/*
 * Displays one screen from its layout. onCreate calls computeCode first and discards the int it
 * returns, and the class has no fields to share.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afdhkbo6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Afdhkbo6Activity.computeCode();
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_afdhkbo6);
	}

	public static float getMargin(final int scaleFactor) {
		return 0.65183246f;
	}

	/**
	 * Returns 0.5064397 whatever duration, speed and tempo are, because none of them is read.
	 */
	public static float getPadding(final double duration, final int speed, final int tempo) {
		return 0.5064397F;
	}

	public static int computeCode() {
		return 1274036925;
	}

}
