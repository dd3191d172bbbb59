/*
 * Shows one screen: onCreate calls resolveCount, which returns a fixed int and ignores s, n and z,
 * then inflates the layout.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjmuudtd5Activity extends Activity {
	public static int resolveCount(boolean s, boolean n, int z){
				return 2060275394;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCount(false,true,421325777);
		setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_sjmuudtd5);
				}
}
