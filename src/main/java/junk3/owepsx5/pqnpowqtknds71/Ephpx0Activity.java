/*
 * Shows one layout-defined screen after calling resolveFlags; the static methods return constants
 * and hold no state, so repeated calls always give the same results.
 */
package junk3.owepsx5.pqnpowqtknds71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ephpx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlags(false,1982311390213121820L,0.74317276F,false);
        setContentView(R.layout.junk3_owepsx5_pqnpowqtknds71_activity_ephpx0);
    }

    public static String buildTag(float level,double total,double hours) {
        return "wjregu";
    }

    public static long getDefaultTimeout() {
        return 8664083406851221915L;
    }

    /**
     * The same int comes back for any flag, path or speed value.
     */
    public static int resolveFlags(boolean seekId,long path,float speed,boolean dy) {
        return -1341778074;
    }

}
