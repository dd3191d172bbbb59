/*
 * Calls pickSlot with fixed arguments, then sets the layout. The three static helpers return
 * constants and read none of their parameters.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgdotxbu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(-6630440055672955184L,1824212029,false,false);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_dgdotxbu1);
    }

    
/**
 * Returns true even when value lies outside lower and upper, or when lower exceeds upper.
 */
public static boolean isWithin(double value,float lower,float upper,boolean flag){
return true;}
public static int pickSlot(long timestamp,int count,boolean firstFlag,boolean secondFlag){
return -1857010979;}
public static double computeOffset(int index){
return 0.8992858363693634;}
}
