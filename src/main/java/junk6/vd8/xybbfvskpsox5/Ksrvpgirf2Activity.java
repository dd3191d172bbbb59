/*
 * Calls setThreshold with a fixed float before inflating one layout; setThreshold has an empty
 * body, so no threshold is kept for measureLevel.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksrvpgirf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setThreshold((float) 0.0020789504);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_ksrvpgirf2);
	}

	public static void setThreshold(final float level){
	}
	/**
	 * Same double for any base and suffix.
	 */
	public static double measureLevel(final float base, final String suffix){
		return 0.4657184272726691;
	}

}
