/*
 * Inflates one layout in onCreate; toFraction and scaleStamp return the same float and long for
 * any scope or index, and the fraction computed in onCreate is dropped.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqatm4Activity extends Activity {

	public static float toFraction(int scope) {
		return 0.66793567f;
	}

	public static long scaleStamp(long index) {
		return 4682058314066795276L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFraction(91141381);
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_bqatm4);
	}

}
