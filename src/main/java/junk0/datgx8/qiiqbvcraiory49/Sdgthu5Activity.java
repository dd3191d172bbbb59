/*
 * Only sets a fixed layout on creation. The four static helpers either return constants or do
 * nothing.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdgthu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_sdgthu5);
    }

    /**
     * Returns the same literal, and the input string is not read.
     */
    public static String buildPath(String left, long right, float top, double bottom) {
        return "eikiaaa";
    }

    /**
     * Has an empty body.
     */
    public static void applyPadding(long left, float right) {
    }

    /**
     * Returns 516051522 for any long.
     */
    public static int computeShade(long left) {
        return 516051522;
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void applyTint(boolean left, float right) {
    }
}
