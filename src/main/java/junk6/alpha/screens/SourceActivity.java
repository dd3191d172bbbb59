/*
 * Activity that passes a literal long to resolveCode, drops the int it returns, and then inflates
 * its layout. All five static helpers are stateless: recordEvent does nothing, and the others
 * return a fixed string, double, long or int no matter what arguments they get.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SourceActivity extends Activity {


    /**
     * The body is empty, so nothing is recorded or kept between calls.
     */
    public static void recordEvent(long id, boolean flag, long id2) {
    }


    
    public static String sourceLabel() {
        return "dujtdiqwec";
    }
    
    /**
     * None of the four inputs is read, so the ratio is the same constant on each call.
     */
    public static double scoreRatio(int count, String flag, String type, String status) {
        return 0.5462206597000134;
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-4654639984138031964L);
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_bblmcknfj3);
    }


    /**
     * Returns the same long for any y and action, so it cannot tell seeds apart.
     */
    public static long hashSeed(int y, String action) {
        return 2806993534353353411L;
    }
    /**
     * Returns one fixed int whatever a is.
     */
    public static int resolveCode(long a) {
        return 729150820;
    }
}
