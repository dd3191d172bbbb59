/*
 * Shows a fixed layout; its static helpers ignore their arguments, and onCreate discards the
 * result of verify.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiyxmg3Activity extends Activity {


	public static void notifyUser(int id, String log) {
	}

	/**
	 * Returns true for any token and value, so it accepts every input.
	 */
	public static boolean verify(String token, int value) {
		return true;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The result is discarded before the layout is set.
verify("rpaurea", -2127999257);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_yiyxmg3);
}
}
