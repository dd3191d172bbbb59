/*
 * Inflates a single layout when created; the static helpers return fixed literals and ignore their
 * inputs.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epbke1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float width = Epbke1Activity.getScale();
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_epbke1);

    }

    public static float getScale() {
        return 0.3314168f;
    }

    /**
     * Gives the same int for every combination of arguments.
     */
    public static int computeCode(float value, boolean enabled, double limit, int offset) {
        return 1925971115;
    }
}
