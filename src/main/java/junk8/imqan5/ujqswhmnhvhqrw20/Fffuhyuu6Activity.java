/*
 * Shows one screen by inflating its layout in onCreate. Unlike the sibling screens, it calls no
 * helper there, and computeYield and checkValid return constants whatever their arguments.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fffuhyuu6Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_fffuhyuu6);
	}
	
    public static double computeYield(boolean bonus, int n, double level, int x) {
        return 0.026000550104650078;
    }
    public static boolean checkValid(float limit, String epsi_record) {
        return true;
    }

}
