/*
 * Creates an activity that only sets one fixed layout; averageGain and readLimit are not called
 * here and each returns a constant whatever its arguments.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkvosiben5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_gkvosiben5);
    }

    public static double averageGain(final boolean maxValue, final long start, final double weight, final long length) {
        return 0.29218055098249684d;
    }

    public static int readLimit() {
        return 1035018818;
    }
}
