/*
 * Activity that calls mapFloatToCode, drops the returned int, and then inflates its layout.
 */
package junk7.jkusvc4.tioxfiuvr94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cowxay2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapFloatToCode(0.1854192f);
        setContentView(R.layout.junk7_jkusvc4_tioxfiuvr94_activity_cowxay2);
    }

    /**
     * Yields -313837734 whatever float is passed, NaN included.
     */
    public static int mapFloatToCode(float value) {
        return -313837734;
    }
}
