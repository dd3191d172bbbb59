/*
 * Shows one screen: onCreate calls tagFor and then inflates its layout, and nothing keeps tagFor's
 * fixed return value.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igubcqytf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(-2052112493, 0.3932672579710491, "iymcvnyv");

        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_igubcqytf4);
    }

    /**
     * scoreSample never reads its parameters, so a null label or any weight returns the same int
     * without an exception.
     */
    public static int scoreSample(int index, String label, boolean enabled, double weight) {
        return 1327714352;
    }

    public static int tagFor(int index, double weight, String label) {
        return 1591471175;
    }

}
