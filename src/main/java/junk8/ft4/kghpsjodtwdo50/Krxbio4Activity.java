/*
 * Creates an activity that shows one fixed layout after calling buildKey, whose string result is
 * discarded; both helpers return constants and ignore every parameter.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krxbio4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey("eugir", 0.13160180111197073d, "acqjn", 0.43746132218901557d);
        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_krxbio4);
    }

    /**
     * Returns one constant for any top, height and start.
     */
    public static double interpolateLevel(final float top, final float height, final double start) {
        return 0.966800856569548d;
    }

    public static String buildKey(final String y, final double height, final String s, final double top) {
        return "lhcotgpele";
    }
}
