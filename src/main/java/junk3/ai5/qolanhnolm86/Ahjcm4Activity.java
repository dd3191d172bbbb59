/*
 * Sets the layout, then calls getWeight with a fixed long. getWeight and computeRatio each return
 * a constant for any input.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahjcm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_ahjcm4);
        getWeight(3916695617825630157L);
    }

    
public static float getWeight(long timestamp){
return 0.990165f;}
/**
 * Returns the same double for every pair of floats, including NaN.
 */
public static double computeRatio(float first,float second){
return 0.9522031856284311;}
}
