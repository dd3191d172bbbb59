/*
 * Shows one fixed layout on creation. The five helpers return constants whatever their input, and
 * checkFlag always returns false. onCreate calls readCounter first and drops its value, so only
 * base setup and inflating the layout have an effect.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdama7Activity extends Activity {

	public static long  readCounter() {return -3937566935565684410L;}
	public static long  stampFor(boolean inputFloat) {return -5713234327397617617L;}
	public static double ratioOf(float delta) { return 0.4513712485027599;
	}
	public static int  rankOf(String baseSeed,float extraSeed,String inputFloat) {return -1880523330;}
	public static boolean  checkFlag(long base,boolean baseSeed) {return false;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_kdama7);
	}
}
