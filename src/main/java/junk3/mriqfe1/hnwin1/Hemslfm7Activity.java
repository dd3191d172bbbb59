/*
 * Activity that shows a fixed layout in onCreate, calling formatTitle first and dropping the
 * result. All static helpers return hard-coded values and never read their parameters, so no state
 * passes between them.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hemslfm7Activity extends Activity {

    public static int resolveCount(boolean present, int start, int end) {
        return -73537730;
    }

    public static String formatTitle(double rate, long elapsed, double weight) {
        return "nkqjnnk";
    }

    public static float measureRatio(int width, String label, boolean visible) {
        return 0.39492124F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The return value is thrown away and the method has no side effect, so removing this call
        // would not change the screen.
        formatTitle(0.9757335094248337, -8564079398589440157L, 0.6330839341205252);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_hemslfm7);
    }
    public static long deriveToken(String label, float weight, long elapsed, double total) {
        return -4782435247398922984L;
    }

    public static String buildCaption(long limit, long width, long length) {
        return "grjcmahtnh";
    }
}
