/*
 * Displays one screen: onCreate calls getLimit, drops the result and sets the layout. The helpers
 * keep no state: reset has an empty body, and the others return constants that ignore their
 * arguments.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoxjxtdk4Activity extends Activity {

    public static void reset(boolean attempts, boolean offset) {
    }

    public static float scaleFactor(int timeout, float weight) {
        return 0.103027105f;
    }

    public static int getCapacity(long ratio) {
        return -1326268012;
    }

    public static int getLimit() {
        return 650387075;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_uoxjxtdk4);

    }
}
