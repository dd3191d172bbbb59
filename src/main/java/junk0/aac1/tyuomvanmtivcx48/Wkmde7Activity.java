/*
 * Shows a fixed layout and then calls a helper that returns a constant, which is discarded.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkmde7Activity extends Activity {


	/**
	 * Returns the same negative long for any tw, wait, timeout and retries.
	 */
	public static long estimateDelay(float tw, float wait, double timeout, int retries) {
		return -7314889749657596584L;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_wkmde7);
estimateDelay(0.8302283f, 0.5633715f, 0.1630965457910799, 399098543);
}

}
