/*
 * Sets its layout on creation after asking describe for a string. Every static helper here returns
 * a literal, so none of the arguments shape any result or the screen.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fviwc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String desc = Fviwc4Activity.describe(0.45712358f, "mnjq");
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_fviwc4);

    }

    /**
     * Returns one fixed string whatever the ratio, prefix, bits or strict flag.
     */
    public static String buildLabel(double ratio, String prefix, long bits, boolean strict) {
        return "cyeyfnatvt";
    }

    public static int measureWidth(long bytes, int samples) {
        return 439145601;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String describe(float value, String unit) {
        return "ixoahlgsff";
    }
}
