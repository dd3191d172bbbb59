/*
 * Inflates its layout first and then calls getVolume, whose fixed double plays no part in the
 * view; the other two getters also return literals.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxqgjqj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_fxqgjqj0);

        double volume = Fxqgjqj0Activity.getVolume(640176049);
    }

    /**
     * amount is not read, so any int, zero or negative included, yields the same double.
     */
    public static double getVolume(int amount) {
        return 0.921469476386193D;
    }

    public static double getRate(long base) {
        return 0.5306696588122384D;
    }

    public static float weightOf(boolean heavy) {
        return 0.27258307f;
    }
}
