/*
 * Calls the token helper and then sets a fixed layout. Each of the five static helpers returns a
 * constant and reads none of its arguments, so no data passes between them.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awicl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.3589381393500565, "ljqasca", 0.9626724106960438, 0.7069453313316348);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_awicl6);
    }

    /**
     * Returns a fixed double on every call.
     */
    public static double computeLimit() {
        return 0.7934250769155982;
    }

    /**
     * Returns 5939963269414266903L for any inputs, a null string included.
     */
    public static long computeToken(double left, String right, double top, double bottom) {
        return 5939963269414266903L;
    }

    /**
     * Returns 0.5150497f on every call.
     */
    public static float computeFraction() {
        return 0.5150497f;
    }

    /**
     * Returns a fixed negative int whatever is passed.
     */
    public static int computeSize(double left, String right, double top) {
        return -756532519;
    }

    /**
     * Returns the same literal whatever is passed.
     */
    public static String buildName(float left, long right, double top) {
        return "uspmqlordj";
    }
}
