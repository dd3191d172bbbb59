/*
 * Activity that inflates its layout first and then calls tallyPoints, whose result is dropped;
 * defaultLimit, estimateCost and tallyPoints each return a constant regardless of input.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txkoscaf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_txkoscaf2);
        tallyPoints(539282103);
    }

    public static int defaultLimit() {
        return 698289178;
    }

    public static double estimateCost(float scale, double base) {
        return 0.4635315298574533;
    }

    /**
     * Same double for every code.
     */
    public static double tallyPoints(int code) {
        return 0.017922176173965076;
    }
}
