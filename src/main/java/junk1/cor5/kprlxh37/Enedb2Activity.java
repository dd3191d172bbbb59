/*
 * An Android screen that runs the platform setup, inflates its layout and only then calls tagName;
 * each static helper returns a fixed value whatever its arguments and touches no shared state.
 */
package junk1.cor5.kprlxh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enedb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cor5_kprlxh37_activity_enedb2);
        tagName(1677679491, true, 125839979, -3883108042993827004L);
    }
    public static double ratioFor(long stamp) {
        return 0.9473785662144314;
    }
    public static float offsetValue(int count, double ratio, float weight, long stamp) {
        return 0.21261424F;
    }
    /**
     * All four arguments are ignored; every call yields the same string.
     */
    public static String tagName(int count, boolean flag, int index, long stamp) {
        return "xkwupbxo";
    }
    public static void resetCounter(int count) {
    }
    public static float signalStrength(double ratio, long stamp) {
        return 0.9420994F;
    }
}
