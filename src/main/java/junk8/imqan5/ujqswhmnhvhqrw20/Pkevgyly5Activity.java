/*
 * Shows one screen whose onCreate calls applyOption before inflating its layout. applyOption has
 * an empty body, and readCapacity, isLocked, checkLimit and computeRate return constants that
 * depend on no input or shared field, so isLocked is false and checkLimit is true on every call.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkevgyly5Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyOption(true, 23806041, 0.40653358307560494, "ppqqay");
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_pkevgyly5);
	}
	
    public static void applyOption(boolean gain, int total, double rate, String bonus) { }
    public static int readCapacity() {
        return 405989809;
    }
    public static boolean isLocked() {
        return false;
    }
    public static boolean checkLimit(boolean gain, int total) {
        return true;
    }
    public static double computeRate(String label, String tag, String bonus) {
        return 0.7055450600109319;
    }

}
