/*
 * Calls validate on a fixed string before setting the layout. validate returns true for any text,
 * and the other helpers return fixed numbers.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bagmmvxfk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate("totopexcu");
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_bagmmvxfk6);
    }

    
public static long generateId(int first,float amount,int second,long timestamp){
return 1273466499272647959L;}
/**
 * Returns one constant double; a null text does not throw, because the parameter is never read.
 */
public static double calculateShare(float amount,long timestamp,String text){
return 0.1352049608239635;}
public static boolean validate(String text){
return true;}
}
