/*
 * Shows one fixed layout after calling mapSlot, which returns the same int for any inputs, so none
 * of its four arguments has an effect.
 */
package junk1.nwikr3.dshtq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbnxoahwh1Activity extends Activity {

	public static int  mapSlot(float index,float multiplier,long baseSeed,long rate) {return 1522388893;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapSlot(0.57432F,0.13335603F,-3487499046708876144L,-8774547873956584903L);
		setContentView(R.layout.junk1_nwikr3_dshtq79_activity_xbnxoahwh1);
	}
}
