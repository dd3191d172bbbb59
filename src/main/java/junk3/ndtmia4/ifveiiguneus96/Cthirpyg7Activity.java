/*
 * Activity whose onCreate only inflates a fixed layout; onCreate calls none of the static helpers,
 * and each of them returns a constant without reading its arguments.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cthirpyg7Activity extends Activity {

    public static String provideName() {
        return "uljfe";
    }

    /**
     * Returns the same string even when seed or ratio is null, since neither is dereferenced.
     */
    public static String joinParts(String seed, int factor, String ratio, float index) {
        return "pihadthar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_cthirpyg7);
    }
    public static long hashInput(String name, double label, long min, float width) {
        return 8813952745298752970L;
    }

    public static long stampTime(boolean enabled, double total, boolean limit) {
        return 3643487741840019526L;
    }
}
