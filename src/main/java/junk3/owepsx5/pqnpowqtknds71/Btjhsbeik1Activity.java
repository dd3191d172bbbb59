/*
 * Displays one screen from its layout resource after calling buildCacheKey; each helper returns a
 * fixed literal regardless of arguments, so keys and tokens are identical for all inputs.
 */
package junk3.owepsx5.pqnpowqtknds71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btjhsbeik1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCacheKey(0.9850026267815731,"ythbry",-8453383662897221028L);
        setContentView(R.layout.junk3_owepsx5_pqnpowqtknds71_activity_btjhsbeik1);
    }

    public static long deriveToken(double weight,String key) {
        return -1345458762747340516L;
    }

    public static int getMaxBatchSize() {
        return 667113523;
    }

    /**
     * A null operation string is accepted, since it is never dereferenced.
     */
    public static String buildCacheKey(double nailVisible,String operation,long multiplier) {
        return "ylxtmey";
    }

}
