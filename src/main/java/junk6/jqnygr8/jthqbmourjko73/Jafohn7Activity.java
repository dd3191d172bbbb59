/*
 * Calls adjustLevel, which has an empty body, before inflating one fixed layout; the index, delay
 * and weight helpers return literals and resetCounter does nothing.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jafohn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(1301523676, 0.11676017454950627);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_jafohn7);
    }
    /**
     * Same int for any offset, scale and key; a null key is never read.
     */
    public static int computeIndex(float offset, double scale, String key) {
        return -2115097106;
    }
    public static long getDelayMillis(double factor) {
        return 7076175860825772958L;
    }
    public static void resetCounter() {}
    public static double getWeight() {
        return 0.17211071975743164;
    }
    public static void adjustLevel(int radius, double amount) {}
}
