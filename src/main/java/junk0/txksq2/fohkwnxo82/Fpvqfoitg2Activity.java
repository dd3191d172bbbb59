/*
 * Sets the layout before calling describeStatus, which returns a constant string that is ignored.
 */
package junk0.txksq2.fohkwnxo82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpvqfoitg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_txksq2_fohkwnxo82_activity_fpvqfoitg2);
		describeStatus(true, -769606083, 0.512739f);
	}

	/**
	 * The body is empty, so nothing is sent or recorded; getLastSync likewise returns a constant
	 * rather than a stored time.
	 */
	public static void sendReceipt(double index, long value) {
	}

	public static long getLastSync() {
		return 6220302839763461516L;
	}

	public static String describeStatus(boolean flag, int input, float value) {
		return "fjuyvjxut";
	}
}
