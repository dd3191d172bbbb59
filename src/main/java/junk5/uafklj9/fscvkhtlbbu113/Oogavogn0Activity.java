/*
 * Inflates a single layout when created, after a call to accumulateTotal whose long is discarded;
 * both static helpers return constants and share no state.
 */
package junk5.uafklj9.fscvkhtlbbu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oogavogn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accumulateTotal(1812025310, 0.6145674F, 0.49213598999195673, true);
        setContentView(R.layout.junk5_uafklj9_fscvkhtlbbu113_activity_oogavogn0);
    }



    /**
     * Nothing is summed, so a large k cannot overflow the result.
     */
    public static long accumulateTotal(int k, float x, double f, boolean t) {
        long y = -935739440563975161L;
        return y;
    }
    public static float baseFactor() {
        float y = 0.73907584F;
        return y;
    }

}
