/*
 * Android screen that calls checkLimit with literal arguments and then sets its layout; checkLimit
 * returns false for every input, so the check never changes the flow.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eamwbudt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(2084332254, 6903425150216196756L, 990243011);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_eamwbudt2);
    }

    public static boolean checkLimit(int seed, long stamp, int modulo) {
        return false;
    }
}
