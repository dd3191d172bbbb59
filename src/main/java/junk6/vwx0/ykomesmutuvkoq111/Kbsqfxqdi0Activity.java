/*
 * Calls measureLevel and drops its fixed result before inflating the layout. isReady returns false
 * and warmUp does nothing, and onCreate calls neither.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbsqfxqdi0Activity extends Activity {

	public static boolean isReady() {
		return false;
	}
	public static void warmUp() {
	}
	public static float measureLevel(int count, boolean enabled, String text) {
		return 0.6893177F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(760963878, false, "jjncwbmh");
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_kbsqfxqdi0);
		
	}
}
