/*
 * Shows one fixed layout; the five static helpers each return a constant, so no helper depends on
 * another or on call order.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hglwrq0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// lookupFactor returns one float whatever the key, flag and limit, and a null key would
		// not throw here.
		lookupFactor("higl",true,503726278);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_hglwrq0);
    }
    public static int indexOfPair(String key,String value){
        return 471920308;
    }
    public static double baseRatio(){
        return 0.7863979895067998d;
    }
    public static float lookupFactor(String key,boolean flag,int limit){
        return 0.4710607f;
    }
    /**
     * Returns the same label regardless of the three flags or a null title.
     */
    public static String buildLabel(boolean enabled,String title,boolean active,boolean enabled2){
        return "rbcyuxxk";
    }
    public static int pickCode(float value,boolean enabled){
        return 1195139132;
    }
}
