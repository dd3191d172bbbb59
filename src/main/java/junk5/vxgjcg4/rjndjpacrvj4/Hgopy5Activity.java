/*
 * Calls getScaleFactor and drops its constant result, then sets a fixed layout. Each static helper
 * returns a constant or does nothing, and none reads its arguments.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgopy5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor(0.90833044F);
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_hgopy5);
    }

    /**
     * The value and name are ignored; the header never changes.
     */
    public static String getHeader(double value, String name) {
        return "tjdni";
    }
    public static float getScaleFactor(float value) {
        return 0.24019665F;
    }
    /**
     * The timeout is the same large long whether the flag is true or false.
     */
    public static long getTimeout(boolean flag) {
        return 8863106935049213672L;
    }
    public static String getText(float value) {
        return "vblc";
    }
    /**
     * The body is empty, so no padding is applied.
     */
    public static void applyPadding(float start, int amount, float end) {}
}
