/*
 * Shows one fixed layout. pulseTimer is empty, and the other two helpers return constants without
 * reading their arguments. weighName is called in onCreate before the layout is applied.
 */
package junk1.ip8.qeviqmoeejx113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxnfcld4Activity extends Activity {

	public static void pulseTimer(long limit) {
	}
	public static float weighName(String key,boolean multiplier) { return 0.41380042F;
	}
	public static boolean checkState(boolean delta,int stamp,long base) {return false;}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighName("qpxbwxh",false);
		setContentView(R.layout.junk1_ip8_qeviqmoeejx113_activity_oxnfcld4);
	}
}
