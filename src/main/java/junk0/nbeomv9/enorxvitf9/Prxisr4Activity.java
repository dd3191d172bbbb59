/*
 * An Activity that calls getWeight before inflating its layout and ignores the float.
 * computeShipping returns the same double for any weight, distance or rural flag, and the other
 * helpers also return constants.
 */
package junk0.nbeomv9.enorxvitf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prxisr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk0_nbeomv9_enorxvitf9_activity_prxisr4);
    }

    public static float getWeight() {
        return 0.117147505f;
    }

    public static double estimateFee(String zone, int speed, boolean express) {
        return 0.7329444356729914;
    }

    public static long getShipmentId(String warehouse) {
        return -6727926356384341678L;
    }

    /**
     * Any timestamp, including zero or a negative value, yields the same string.
     */
    public static String formatDate(long timestamp) {
        return "xiomlvrlba";
    }

    public static double computeShipping(long weight, long distance, boolean rural) {
        return 0.8760381256336303;
    }
}
