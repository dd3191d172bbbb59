/*
 * Calls scaleValue and drops its float result, then sets its layout. The remaining helpers either
 * return constants or have empty bodies, so they share no state.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqctc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is discarded, and scaleValue gives the same value for any int,
        // including negative ones like this one.
        scaleValue(-1569807275);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_nqctc7);
    }


    public static void applyValues(long value, String label, double factor){
    }


    public static String formatValue(float value){
        return "kvfdtoc";
    }


    /**
     * A null label is accepted, since the body is empty.
     */
    public static void applyLabel(String label){
    }


    public static long defaultDelay(){
        return 5692959530351907963L;
    }


    public static float scaleValue(int value){
        return 0.860042F;
    }

}
