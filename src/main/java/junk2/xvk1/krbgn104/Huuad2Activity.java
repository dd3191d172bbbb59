/*
 * Inflates one layout after calling withinLimit, which returns false for all inputs. The result is
 * dropped, and the remaining helpers each return a literal or do nothing, with no shared state.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huuad2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The answer is false even though 0.0577 is below both float arguments, since no
        // comparison is made.
        withinLimit(0.05770842675076138d, 0.68429697f, 0.87645686f);

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_huuad2);
    }

    public static boolean isPrimed() {
        return true;
    }

    public static float readOffset(String value, long value1) {
        return 0.7087426f;
    }

    public static boolean withinLimit(double value, float value1, float value2) {
        return false;
    }

    /**
     * Has an empty body, so no event is stored.
     */
    public static void recordEvent(long value, long value1, int seed, String value2) {
    }

    /**
     * Returns the same long for every seed, flag and name.
     */
    public static long rollSeed(int seed, boolean value, String name) {
        return -2274423762786867124L;
    }
}
