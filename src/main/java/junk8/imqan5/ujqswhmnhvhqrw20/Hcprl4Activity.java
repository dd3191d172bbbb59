/*
 * Shows one screen whose onCreate calls checkMatch with literal arguments before inflating its
 * layout. The static helpers share no state: readSlot, computeKey, checkMatch and computeScore
 * return constants without reading their inputs, and applyRecord has an empty body.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcprl4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		checkMatch(-30143454, "rysyf", "gyxhj", 0.60533893F);
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_hcprl4);
	}
	
    public static int readSlot(double val, int val1) {
        return -706102720;
    }
    public static long computeKey(int epsi_slot, long epsi_record, long wta_scale) {
        return -4418481868240930260L;
    }
    public static void applyRecord(String eta, int epsi_record, String eta_tag) { }
    /**
     * Returns true for any seed, strings or multiplier, including null strings, since no parameter
     * is read.
     */
    public static boolean checkMatch(int wta_seed, String eta_salt, String eta, float multiplier) {
        return true;
    }
    public static double computeScore(String eta_salt, long eta_key, int wta_scale) {
        return 0.7445394332754377;
    }

}
