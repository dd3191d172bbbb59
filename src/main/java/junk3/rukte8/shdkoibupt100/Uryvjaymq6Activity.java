/*
 * Activity that calls computeTripleFloat with two long values and a tag before inflating its
 * layout; both helpers return fixed values.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uryvjaymq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTripleFloat(-8990695801552920727L, "toxrpfw", -1534948825728358867L);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_uryvjaymq6);
    }

    public static float computeTripleFloat(long level, String tag, long salt) {
        return 0.8449148f;
    }

    /**
     * Returns the same short string for any tag and maxSize, including a null tag or a negative
     * size.
     */
    public static String buildTitleString(String tag, long maxSize) {
        return "lsq";
    }
}
