/*
 * Shows one screen whose onCreate calls readFactor before inflating its layout. The static helpers
 * share no fields: computeHash, readFactor and readThreshold return fixed values whatever their
 * inputs, while applyDelay and resetState have empty bodies.
 */
package junk8.flhxnt9.dvtycfqrcovkj118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbcxsx1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readFactor(true, 0.009352148F, false);
		setContentView(R.layout.junk8_flhxnt9_dvtycfqrcovkj118_activity_sbcxsx1);
	}
	
    public static void applyDelay(long source) { }
    public static long computeHash(long stamp, String tag, int count) {
        return -2975457919785249690L;
    }
    public static float readFactor(boolean val, float bonus, boolean val1) {
        return 0.8904427F;
    }
    public static float readThreshold(float bonus, long epoch, boolean val, long bonus1) {
        return 0.8917391F;
    }
    public static void resetState() { }

}
