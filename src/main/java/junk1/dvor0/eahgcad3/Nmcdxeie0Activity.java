/*
 * Activity that inflates its layout and then calls a static key builder, discarding the string it
 * returns. Every static method here returns a literal.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmcdxeie0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_nmcdxeie0);
        this.buildRecordKey(6152333792799787831L, "yeysw");
    }

    public static String buildRecordKey(long number, String text) {
        return "kwcrti";
    }

    /**
     * Returns a constant float that the number, text and amount do not affect.
     */
    public static float scoreRecord(long number, String text, float amount) {
        return 0.22682768f;
    }

    /**
     * Returns one fixed long for any number and count.
     */
    public static long computeStamp(long number, int count) {
        return 979016050611669003L;
    }
}
