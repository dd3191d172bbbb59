/*
 * Sets up a single screen from its layout resource after calling measureDistance, whose constant
 * result does not feed the layout; the other static helpers likewise return fixed values.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqudu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.10414331259862486,0.38036131184000876,"mhe");
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_oqudu4);
    }

    /**
     * Returns false even for null or empty input, since the argument is never read.
     */
    public static boolean isValidInput(String mln) {
        return false;
    }

    public static int getSlotIndex() {
        return 1323392241;
    }

    public static boolean hasPendingUpdates() {
        return true;
    }

    public static int measureDistance(double originX,double scale,String label) {
        return -1076933984;
    }

}
