/*
 * Displays one screen backed by a layout. onCreate calls the empty static init before inflating
 * the layout, and the class keeps no fields.
 */
package junk4.unsmiw7.kwsrkuerkle34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jctfeiniy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jctfeiniy0Activity.init();
		setContentView(R.layout.junk4_unsmiw7_kwsrkuerkle34_activity_jctfeiniy0);
	}

	/**
	 * Gives 0.5041557906701821 for any value and delta, because neither argument is read.
	 */
	public static double getRatio(final long value, final float delta) {
		return 0.5041557906701821;
	}

	public static void init() {
	}

}
