/*
 * Shows one fixed layout, then calls sumWeight, which returns a fixed long without reading its
 * arguments, so the call after setContentView changes nothing.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnthooi0Activity extends Activity {

	public static long  sumWeight(double key,float extraSeed) {return 4872447553156302446L;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_tnthooi0);
		sumWeight(0.5000298176292293,0.49616653F);
	}
}
