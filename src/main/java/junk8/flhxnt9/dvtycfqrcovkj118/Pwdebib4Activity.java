/*
 * Shows one screen whose onCreate calls isEnabled with a literal double before inflating its
 * layout. The five static helpers keep no state and each returns a constant without reading its
 * argument, so isEnabled yields false for any input.
 */
package junk8.flhxnt9.dvtycfqrcovkj118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwdebib4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isEnabled(0.36552865437302606);
		setContentView(R.layout.junk8_flhxnt9_dvtycfqrcovkj118_activity_pwdebib4);
	}
	
    public static int readOffset(boolean gain) {
        return 1473053826;
    }
    public static float convertScale(double bonus) {
        return 0.6060487F;
    }
    public static String formatLabel(double measure, int limit) {
        return "rbpw";
    }
    public static boolean isEnabled(double bonus) {
        return false;
    }
    public static String formatTag(long public_key) {
        return "htqkgthyn";
    }

}
