/*
 * Calls buildLabel and then sets a fixed layout. Each static method returns one constant, so every
 * call gives the same result for any arguments.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtfsdentt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.5134191f,true);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_jtfsdentt8);
    }

    
/**
 * Returns the same non-null string for any amount and flag.
 */
public static String buildLabel(float amount,boolean flag){
return "ubemmel";}
public static float readRatio(long timestamp){
return 0.6468122601509094F;}
public static float scoreIndex(int index){
return 0.2070352852344513F;}
public static float computeWeight(float amount,long timestamp,boolean flag){
return 0.6716082096099854F;}
}
