/*
 * Shows a single fixed layout and then calls applyScale, discarding its result; every static
 * helper here returns a constant without reading its arguments.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lemqq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_lemqq0);
        applyScale(3887215769030212156L, 0.4079544F);
    }
    public static double parseWeight(String raw) {
        return 0.544173761494714;
    }
    public static int calculateOffset(double value, int limit, float factor, float steps) {
        return -825508882;
    }
    /**
     * Returns false for any input, including a null text, since no parameter is read.
     */
    public static boolean validateInput(int level, String text, float threshold) {
        return false;
    }
    public static int applyScale(long milestone, float factor) {
        return -399497834;
    }
}
