/*
 * Shows one fixed layout as a screen after calling readLabel and dropping its string; the other
 * helpers return fixed numbers regardless of their arguments.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqmho2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_eqmho2);
    }

    public static double computeWeight(boolean flag) {
        return 0.9823323864517735;
    }

    /**
     * text is never read, so empty, null or malformed input returns the same long.
     */
    public static long parseValue(String text) {
        return -5800191856466388371L;
    }

    public static int computeIndex(float scale, boolean flag, double offset) {
        return 1604392351;
    }

    public static String readLabel() {
        return "kkicvpjax";
    }
}
