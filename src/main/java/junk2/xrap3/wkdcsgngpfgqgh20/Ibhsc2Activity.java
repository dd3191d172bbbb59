/*
 * Calls getScaleFactor before setting a fixed layout and does not read its result. Every static
 * helper here either returns a constant or does nothing, whatever its arguments.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibhsc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_ibhsc2);
    }

    
public static int computeSeed(long timestamp,float amount){
return 783642109;}
/**
 * Has an empty body, so the scale passed in changes no state.
 */
public static void applyScale(float scale){
}
public static float getScaleFactor(){
return 0.43279683930456534F;}
public static long buildToken(boolean firstFlag,boolean secondFlag,boolean thirdFlag,String text){
return -1794789017667530957L;}
}
