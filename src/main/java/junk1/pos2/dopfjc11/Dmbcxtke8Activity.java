/*
 * Shows one fixed layout on creation after calling burstRatio, which, like countBursts, returns a
 * constant and reads no input or state.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmbcxtke8Activity extends Activity {

	public static int  countBursts(long str) {return -1117761525;}
	public static float burstRatio() { return 0.8117776F;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		burstRatio();
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_dmbcxtke8);
	}
}
