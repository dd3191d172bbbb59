/*
 * Calls computeToken with fixed arguments, then sets the layout. computeToken and verifyPass both
 * return constants that no argument changes.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svsrvj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-6410444697443411724L,true,0.6625617f);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_svsrvj5);
    }

    
/**
 * Returns true for any text, including null, and for any timestamp, flag or value.
 */
public static boolean verifyPass(String text,long timestamp,boolean flag,double value){
return true;}
public static long computeToken(long timestamp,boolean flag,float amount){
return -5826978092646307239L;}
}
