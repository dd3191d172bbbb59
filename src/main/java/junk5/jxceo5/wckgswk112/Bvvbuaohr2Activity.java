/*
 * Displays one screen from its layout. Its helpers return a fixed count, labels, gain and active
 * flag, and none of them reads its arguments.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvvbuaohr2Activity extends Activity {
    public static int countBase() {
        return 950485973;
    }
    public static String labelFor(float downstitle, double prover) {
        return "mib";
    }
    public static float readGain() {
        return 0.14769769F;
    }
    public static String tagFor(float ocel) {
        return "wek";
    }
    /**
     * Always true, so nothing that checks it is ever switched off.
     */
    public static boolean isActive() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is read before the layout loads and then not kept.
        countBase();
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_bvvbuaohr2);
    }
}
