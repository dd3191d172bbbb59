/*
 * Shows a fixed layout, then calls a helper that returns a constant and discards the result.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsdvtys6Activity extends Activity {


	/**
	 * Returns true for any timestamp, so every value counts as expired.
	 */
	public static boolean isExpired(long timestamp) {
		return true;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_gsdvtys6);
isExpired(3914506950224656633L);
}

}
