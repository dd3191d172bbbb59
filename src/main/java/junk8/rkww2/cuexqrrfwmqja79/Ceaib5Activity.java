/*
 * Shows one fixed layout as a screen after calling sampleValue and dropping its result; each
 * static helper returns one hard-coded number whatever its arguments.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceaib5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleValue();
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_ceaib5);
    }

    public static float computeRate(float input, int buffer) {
        return 0.94725764f;
    }

    /**
     * start and end are never compared, so any pair, even reversed, gives the same long.
     */
    public static long computeLimit(int count, long start, long end) {
        return 7433969062170922906L;
    }

    public static float computeBlend(long time, float weight, String source, String target) {
        return 0.31132764f;
    }

    public static long sampleValue() {
        return -639437484903246812L;
    }
}
