/*
 * Calls reset before setContentView. reset has an empty body, so this order changes nothing, and
 * the other helpers return fixed values.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxspnx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_lxspnx1);
    }

    
public static String formatTitle(int index){
return "foty";}
/**
 * Returns one constant long whatever the flag, amount or timestamp.
 */
public static long deriveKey(boolean flag,float amount,long timestamp){
return 5622600882384022814L;}
public static void reset(){
}
public static float getLevel(){
return 0.5742046237886707F;}
}
