/*
 * Shows a fixed layout after calling a helper whose body is empty; the other helper returns a
 * constant.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnong4Activity extends Activity {


	/**
	 * Returns one fixed double whatever window and value hold.
	 */
	public static double getRate(long window, int value) {
		return 0.9799833891503978;
	}

	public static void adjustWindow(long a, long b, float c) {
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// adjustWindow does nothing, so this call with fixed arguments has no effect.
adjustWindow(-4788608799403626231l, 406502149173584642l, 0.1224373f);
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_mnong4);
}

}
