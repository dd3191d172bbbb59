/*
 * Activity whose onCreate runs deriveId with literal values, discards the long, and then inflates
 * its layout. calculateFee, formatRate and deriveId share no state, and each returns a fixed value
 * whatever is passed in.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoginActivity extends Activity {

    
    /**
     * None of the four arguments reaches the result, and a null status is accepted.
     */
    public static double calculateFee(long count, String status, long id, long offset) {
        return 0.8617034745729295;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call reads no instance state.
        deriveId(0.6421534F, "qkqhs", -1136463506);
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_kmqgtdqqd7);
    }
    
    /**
     * Returns the same fixed string for any count, including NaN or infinity.
     */
    public static String formatRate(float count) {
        return "ycqn";
    }
    
    /**
     * Returns a constant long; msg may be null because it is never read.
     */
    public static long deriveId(float limit, String msg, int value) {
        return 8835288211870253997L;}

}
