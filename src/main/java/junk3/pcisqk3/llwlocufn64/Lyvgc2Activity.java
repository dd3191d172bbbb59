/*
 * Shows one screen from its layout resource after calling lookupIndex; the helpers return fixed
 * literals and keep no state between calls, so their order is free.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyvgc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.5777176144897224,"exsx");
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_lyvgc2);
    }

    public static double computeAspect(float offsetMedium,float realboost,boolean model) {
        return 0.6577234583933468;
    }

    /**
     * Returns the same index for any value or string, including null.
     */
    public static int lookupIndex(double value,String t) {
        return 1225215153;
    }

    public static int pickOffset(long item,boolean m) {
        return -1688475632;
    }

    public static boolean isCompatible(boolean DEFAULT_RADIUS,long sizeLimit,int mg) {
        return true;
    }

}
