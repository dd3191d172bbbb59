/*
 * Passes a fixed score and weight to ratingValue, drops the result, then sets the layout.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gafpaknc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingValue(1864277785, 0.7537968F);
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_gafpaknc0);
    }

    /**
     * Returns the same negative long for any score or weight.
     */
    public static long ratingValue(int score, float weight) {
        return -8757089165767002809L;
    }

    /**
     * prefix is not read, so null is accepted and the label never changes.
     */
    public static String ratingLabel(String prefix) {
        return "ghx";
    }
}
