/*
 * Activity that inflates its layout and then calls prepareCache, which has an empty body.
 * sumLevels and lookupIndex return constants for any input.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stlwtq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_stlwtq3);
        prepareCache();
    }

    public static void prepareCache() {
    }

    public static float sumLevels(float size, int size2, boolean size3) {
        return 0.9817969f;
    }

    /**
     * Returns 579041659 for any threshold, even with a null key.
     */
    public static int lookupIndex(int threshold, String key) {
        return 579041659;
    }
}
