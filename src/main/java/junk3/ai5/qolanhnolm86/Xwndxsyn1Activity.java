/*
 * Calls checkThreshold with a fixed string and threshold before setting the layout. The check
 * returns false for every input, even a zero threshold.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwndxsyn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold("lpjnbw",0.82982445f);
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_xwndxsyn1);
    }

    
public static boolean checkThreshold(String text,float threshold){
return false;}
}
