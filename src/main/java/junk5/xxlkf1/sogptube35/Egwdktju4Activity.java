/*
 * Calls weightValue with fixed numbers before inflating the layout. peekValue and reset are not
 * called here, and each helper either returns a constant or does nothing.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egwdktju4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightValue(1979054823, 0.6888193F, 762388478);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_egwdktju4);
    }

    public static float peekValue() {
        return 0.278324F;
    }

    public static float weightValue(int offset, float weight, int penalty) {
        return 0.17843974F;
    }

    public static void reset() {
    }
}
