/*
 * Presents one layout screen after calling parseRate, whose constant result is thrown away. The
 * four static helpers share no state, and each returns a literal regardless of input.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjkcyshc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseRate never reads the string, so any value, including null, gives the same result.
        parseRate("fkwn");

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_wjkcyshc1);
    }

    public static int countItems(String name, double value1, double value2, boolean value3) {
        return 1344179148;
    }

    public static long sumTotal(float value1, long value2, float value3, boolean value4) {
        return 5384925343316588178L;
    }

    public static float parseRate(String name) {
        return 0.21633697f;
    }

    /**
     * Returns this negative literal unchanged on every call.
     */
    public static int defaultCount() {
        return -160320304;
    }
}
