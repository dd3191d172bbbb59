/*
 * Shows a fixed layout after calling a helper that returns a constant, which is discarded.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxpgcd2Activity extends Activity {


	public static float toRatio(long value) {
		return 0.5318682f;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// toRatio ignores the long argument, and its result is discarded.
toRatio(-8766054967197933093L);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_xxpgcd2);
}

}
