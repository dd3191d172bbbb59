/*
 * Calls sampleLevel with fixed arguments, then sets the layout. All four static helpers return
 * constants, so their parameters have no effect on the results.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbexsswpu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(7795166496590456599L,0.3015958670501685,-378326258);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_xbexsswpu3);
    }

    
/**
 * Returns the same negative int whether start is below, equal to or above end.
 */
public static int countItems(int start,boolean flag,long timestamp,int end){
return -373594060;}
public static float sampleLevel(long timestamp,double value,int count){
return 0.9898136f;}
/**
 * Returns false even when start and end are equal.
 */
public static boolean isValid(boolean flag,int count,long start,long end){
return false;}
public static boolean checkFlag(long timestamp,String text,int count){
return true;}
}
