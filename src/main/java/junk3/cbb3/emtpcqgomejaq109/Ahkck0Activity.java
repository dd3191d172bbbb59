/*
 * Sets the layout first, then calls encodeLevel and does not read its result. Every helper returns
 * a constant, except resetTimer, which does nothing.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahkck0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_ahkck0);
        encodeLevel(0.25520968f);
    }

    
public static void resetTimer(float amount){
}
public static double getFactor(){
return 0.4992111787026632;}
/**
 * Returns the same negative int for any level, including zero or NaN.
 */
public static int encodeLevel(float level){
return -1234126786;}
public static float getOpacity(){
return 0.15890794801712036F;}
public static long getSeed(){
return -7437751377030180651L;}
}
