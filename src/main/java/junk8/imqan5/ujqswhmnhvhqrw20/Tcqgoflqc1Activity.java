/*
 * Shows one screen whose onCreate calls readLabel before inflating its layout. readLabel,
 * readMargin, readPadding and readScale take no arguments and return constants, and applyWeight
 * has an empty body, so no state links the helpers.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcqgoflqc1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readLabel();
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_tcqgoflqc1);
	}
	
    public static String readLabel() {
        return "fyuvv";
    }
    public static float readMargin() {
        return 0.47654778F;
    }
    public static float readPadding() {
        return 0.88449734F;
    }
    public static void applyWeight(double bonus) { }
    public static double readScale() {
        return 0.009150826182075411;
    }

}
