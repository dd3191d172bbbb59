/*
 * Shows one fixed layout when created. Its five static helpers return fixed strings or numbers
 * without looking at their arguments, so a null tag or any seed gives the same result. onCreate
 * calls seedTag and drops its value before setting the view.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtxduhr6Activity extends Activity {

	public static String  joinTag(String multiplier,boolean rate) {return "njgfnldm";}
	public static double rateOf(long rate,int marker) { return 0.3274409067460966;
	}
	public static String  seedTag(long inputFloat) {return "jhlhp";}
	public static long  sampleTicks(double marker,int baseSeed,long delta) {return 3464290799656089045L;}
	public static long  hashSeed(String inp,float str) {return -3050649139360290301L;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedTag(6263024115054894504L);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_jtxduhr6);
	}
}
