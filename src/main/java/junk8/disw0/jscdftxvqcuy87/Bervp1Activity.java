/*
 * Android screen that calls recordEntry with a name and level before setting its layout.
 * recordEntry has an empty body, so nothing is recorded. computeSlot, matchPattern and isPositive
 * return fixed results, and isPositive returns true even for a negative delta.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bervp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry("pefho", 0.4006931103908352);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_bervp1);
    }

    public static int computeSlot(double level) {
        return -1266058639;
    }

    public static boolean matchPattern(String seed, float scale, String suffix, boolean allowEdge) {
        return false;
    }

    public static boolean isPositive(double delta) {
        return true;
    }

    public static void recordEntry(String name, double level) {}
}
