/*
 * Shows one screen; onCreate passes two literal ints to applyPair, whose body is empty, before
 * inflating its layout. readVersion and checkPending return fixed values whatever their arguments.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcncrq0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyPair(2063039630, 1725228779);
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_qcncrq0);
	}
	
    public static int readVersion(String wta_ledger, String wta_identity) {
        return 45147727;
    }
    public static void applyPair(int wta_mul, int bonus) { }
    public static boolean checkPending(boolean bonus) {
        return true;
    }

}
