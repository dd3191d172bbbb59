/*
 * Calls getRate before setting a fixed layout. getRate, isReady and getDelay each return a
 * constant that no argument can change.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnbursspr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_rnbursspr4);
    }

    
/**
 * Returns false for every count, flag and amount.
 */
public static boolean isReady(int count,boolean flag,float amount){
return false;}
public static float getRate(){
return 0.8238645f;}
public static long getDelay(){
return 7310852379034995815L;}
}
