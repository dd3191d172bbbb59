/*
 * An Activity that inflates its layout first and then passes literal arguments to applyOffset,
 * whose body is empty, so creation has no further effect.
 */
package junk0.eq4.aasktexqb119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxjymp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eq4_aasktexqb119_activity_bxjymp0);
        applyOffset(0.54504204f, 2924678795067454519L, 0.29389906f);
    }

    public static void applyOffset(float level, long seed, float ratio) {
    }

    /**
     * The body is empty, so any arguments, null strings included, are accepted without effect.
     */
    public static void notifyChange(int count, double limit, String label, String tag) {
    }
}
