/*
 * Calls describe with false and a fixed string, then sets the layout. describe and computeCode
 * return constants whatever their arguments.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaykts2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(false,"anfq");
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_vaykts2);
    }

    
/**
 * The result never depends on text or flag.
 */
public static String describe(boolean flag,String text){
return "ypeu";}
public static int computeCode(long timestamp,int count,double value){
return 672962426;}
}
