/*
 * Shows one screen whose onCreate calls computeWeight with literal values before inflating its
 * layout. None of the static helpers reads its arguments or any shared state: readSerial, isActive
 * and computeWeight return constants, and applyTag has an empty body.
 */
package junk8.htn7.mxoapbqmjfwbxo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuooi2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeWeight(0.5593155974496268, 0.71878254F, 0.0762822F, "iwfljgqfam");
		setContentView(R.layout.junk8_htn7_mxoapbqmjfwbxo38_activity_vuooi2);
	}
	
    public static void applyTag(int seed, long wta_bonus, float bonus, String wta_salt) { }
    public static long readSerial() {
        return -8692888862268694503L;
    }
    public static boolean isActive() {
        return true;
    }
    public static double computeWeight(double bonus, float bonus1, float bonus2, String wta_mul) {
        return 0.2288525993719167;
    }

}
