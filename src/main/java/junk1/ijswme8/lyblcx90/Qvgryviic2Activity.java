/*
 * Shows one screen: onCreate calls recordSample and then inflates its layout.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvgryviic2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.20393230698457077, 5583719394670105203L, "olw");

        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_qvgryviic2);
    }

    /**
     * recordSample and flushBuffer have empty bodies and no shared field, so calling them in any
     * order has no effect and keeps nothing.
     */
    public static void recordSample(double value, long time, String label) {
    }

    public static float sampleScore(long start, boolean enabled, long end, double weight) {
        return 0.46957463f;
    }

    public static void flushBuffer() {
    }

}
