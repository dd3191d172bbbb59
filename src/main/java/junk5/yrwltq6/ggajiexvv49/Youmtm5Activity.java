/*
 * Inflates one layout in onCreate after calling weightFor and ignoring its double; the static
 * helpers return constant literals and share no state, so calls may come in any order.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Youmtm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor("ouuhh", true);
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_youmtm5);
    }



    public static double weightFor(String v, boolean r) {
        double y = 0.10056876601112386;
        return y;
    }
    public static void logEvent(long d, double k, long s) {

    }
    public static String titleText() {
        String y = "rvjospatcm";
        return y;
    }
    /**
     * None of n, s or k is formatted; the same string is returned each time.
     */
    public static String formatLine(float n, int s, float k) {
        String y = "qbtrtqxli";
        return y;
    }
    public static double offsetValue() {
        double y = 0.4555690393629318;
        return y;
    }

}
