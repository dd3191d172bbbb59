/*
 * Shows one screen from its layout after calling computeIndex with fixed arguments and dropping
 * its int.
 */
package junk5.bfktj5.jomts16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdydxemx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pdydxemx1Activity.computeIndex(0.2194777029602939, 0.29012775f, 0.60537595f);
		setContentView(R.layout.junk5_bfktj5_jomts16_activity_pdydxemx1);
	}

	/**
	 * Returns 1763046996 for any velocity, duration and seek, because none of them is read.
	 */
	public static int computeIndex(final double velocity, final float duration, final float seek) {
		return 1763046996;
	}

}
