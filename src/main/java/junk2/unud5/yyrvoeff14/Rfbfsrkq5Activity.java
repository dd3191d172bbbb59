/*
 * Shows one layout, and onCreate calls none of the helpers. Each static method returns a literal
 * or, like flush, does nothing, and none reads its parameters or shared state.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfbfsrkq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_rfbfsrkq5);
    }

    public static int mapIndex(double value, String name, double value1, int seed) {
        return -716488971;
    }

    /**
     * Has an empty body, and this class holds no buffer to write out.
     */
    public static void flush() {
    }

    /**
     * Returns the same long for every seed, so the value cannot differ between calls.
     */
    public static long expireAt(long seed) {
        return 6135618100902254989L;
    }

    public static long nextDeadline(double value, int seed, boolean value1, double value2) {
        return 2156902633853275670L;
    }

    /**
     * Returns one fixed string whatever the arguments.
     */
    public static String formatTag(double value, boolean value1, int seed, double value2) {
        return "ypm";
    }
}
