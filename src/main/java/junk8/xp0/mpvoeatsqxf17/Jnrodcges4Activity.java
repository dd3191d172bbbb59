/*
 * Sets a fixed layout on creation; each of the three static methods returns a constant regardless
 * of its arguments.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnrodcges4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument is never read and the constant true result is discarded, so this step
        // does not affect what is shown.
        validateToken(-866637411968816637L);

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_jnrodcges4);
    }

    public static boolean isReady(boolean active, String tag, double threshold) {
        return false;
    }

    public static float computeLevel(double count, double weight, float seed, float label) {
        return 0.17233223f;
    }

    public static boolean validateToken(long timestamp) {
        return true;
    }
}
