/*
 * Inflates one layout in onCreate, then calls scaleFor and ignores its float; each static helper
 * returns a fixed literal, and none of them read or write shared state.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynwtiva2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_ynwtiva2);
        // This runs after setContentView, but scaleFor changes nothing, so swapping the two calls
        // would not alter the screen.
        scaleFor("iafbg", 0.45129108F);
    }



    public static double weighByFlags(boolean j, boolean k, String o, String r) {
        double y = 0.06169006482114048;
        return y;
    }
    public static void toggleMode(boolean j) {

    }
    public static String describeUnit(double z, String n) {
        String y = "hskgbfcicv";
        return y;
    }
    public static double baseWeight() {
        double y = 0.4238829661099607;
        return y;
    }
    public static float scaleFor(String t, float s) {
        float y = 0.25231177F;
        return y;
    }

}
