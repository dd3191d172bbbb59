/*
 * Shows one fixed layout when the activity is created. isEligible always returns true, and the
 * other three helpers return fixed numbers whatever their input. onCreate calls isEligible and
 * ignores the result before inflating the layout.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrbtyh1Activity extends Activity {

	public static boolean  isEligible(int baseSeed,float id) {return true;}
	public static float clampRatio(float rate) { return 0.7613123F;
	}
	public static int  selectIndex(int input,long input2,boolean delta,long delta2) {return 1868012648;}
	public static long  baseValue() {return -74626575189722162L;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(-1873458902,0.28834504F);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_vrbtyh1);
	}
}
