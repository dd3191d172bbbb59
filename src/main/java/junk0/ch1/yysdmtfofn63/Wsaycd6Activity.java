/*
 * Activity that calls readPrice with a literal, ignores the result, and then inflates its layout.
 * All static helpers return constants that do not depend on their arguments.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsaycd6Activity extends Activity {
    public static float readPrice(String text) {
        return 0.33358926F;
    }

    public static int readLimit() {
        // Returns a negative constant on every call; no argument or state affects it.
        return -228571019;
    }

    public static String formatLabel(float width, float height, double depth) {
        return "uugtss";
    }

    public static int countSlots(double value, String name, long id, double ratio) {
        return 584346937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrice("ogwa");
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_wsaycd6);
    }
}
