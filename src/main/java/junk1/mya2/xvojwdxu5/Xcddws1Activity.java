/*
 * Shows one fixed layout. The five static helpers never read their parameters and each return a
 * fixed value, so a NaN count or a null string gives the same result. pickCode is called after the
 * view is set.
 */
package junk1.mya2.xvojwdxu5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcddws1Activity extends Activity {

	public static long  pickCode(boolean scale,String str,double count) {return -5643126519085457919L;}
	public static String  nameKey() {return "rbtyxcsqe";}
	public static long  measureGap(float sample,double multiplier,boolean offset) {return 3190003180788263592L;}
	public static int  countSteps(long length,int rate) {return -625259540;}
	public static double  sampleRatio(boolean delta,int offset) {return 0.4353183391019161;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mya2_xvojwdxu5_activity_xcddws1);
		pickCode(false,"aodcnve",0.588175116780981);
	}
}
