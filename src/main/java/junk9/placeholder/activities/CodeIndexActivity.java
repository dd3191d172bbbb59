/*
 * On creation calls getCodeIndex with two fixed strings and a length, then inflates a fixed
 * layout; each static helper returns a constant.
 */
package junk9.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCodeIndex("halqinb", "uwxmvgfcvj", 952176863);
        setContentView(R.layout.junk9_rxjxr2_nwpgkaqqpheisf39_activity_gdymjpw3);
    }

    /**
     * Returns one fixed int, so code, prefix and length never affect it.
     */
    public static int getCodeIndex(String code, String prefix, int length) { return -210590506; }
    public static int getOffsetIndex(boolean flag, long seed, double rate, String code) { return -173286567; }
    /**
     * Returns false for either flag.
     */
    public static boolean isActive(boolean flag) { return false; }
    public static float getFactor(float rate, boolean flag) { return 0.45326304f; }
    public static int getCapacity() { return 502098638; }
}
