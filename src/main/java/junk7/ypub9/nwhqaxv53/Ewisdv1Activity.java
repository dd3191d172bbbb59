/*
 * Android screen that calls resetCounter before setting its layout. resetCounter has an empty
 * body, so no counter is touched, and ratioOf and slotIndex return fixed values for any range or
 * modulo.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewisdv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(4151675426732993207L, 1129567745);
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_ewisdv1);
    }

    public static void resetCounter(long ticks, int slotCount) {}

    public static float ratioOf(long from, long to) {
        return 0.2058441f;
    }

    public static int slotIndex(long seed, int modulo) {
        return -163003872;
    }
}
