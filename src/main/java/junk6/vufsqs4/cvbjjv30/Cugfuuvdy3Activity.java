/*
 * Shows a single screen by inflating its layout in onCreate. The static helpers beside it return
 * fixed constants or do nothing, and onCreate calls none of them.
 */
package junk6.vufsqs4.cvbjjv30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cugfuuvdy3Activity extends Activity {

	public static long computeLongToken(long seed, float ratio, long offset, long limit) {
		return -2282566729462255062L;
	}
	public static void clearState() {
	}
	public static int computeCode() {
		return -1367222085;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vufsqs4_cvbjjv30_activity_cugfuuvdy3);
	}
}
