/*
 * Sets one fixed layout as the activity's content when it is created. Its four static helpers
 * ignore their arguments and each return a fixed constant, so calling them changes nothing.
 */
package junk1.ip8.qeviqmoeejx113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adbtwpihb1Activity extends Activity {

	public static long  readSeedBase() {return -5990134309011678044L;}
	public static boolean  checkRatio(float value) {return true;}
	public static double  computeHalfRatio(long key) {return 0.5999839690509311;}
	public static double  computeScaledRatio(long baseSeed,int index,float inp,long extraKey) { return 0.8298590579842431;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Base class setup has to run before the content view is set.
		super.onCreate(savedInstanceState);
		computeScaledRatio(5866205305929824546L,262440009,0.19362664F,7778118125426515526L);
		setContentView(R.layout.junk1_ip8_qeviqmoeejx113_activity_adbtwpihb1);
	}
}
