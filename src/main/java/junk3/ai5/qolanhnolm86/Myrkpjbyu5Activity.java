/*
 * Calls logValue with a fixed string before setting the layout. logValue has an empty body, so
 * nothing is recorded.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myrkpjbyu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue("tnvevh");
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_myrkpjbyu5);
    }

    
/**
 * Returns the same float for any amount and text.
 */
public static float scaleValue(float amount,String text){
return 0.21758621931076048F;}
public static boolean isActive(int index){
return true;}
public static void logValue(String text){
}
}
