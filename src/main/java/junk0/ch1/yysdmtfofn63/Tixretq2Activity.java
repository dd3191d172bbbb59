/*
 * Activity that reads a fixed scale, discards it, and then inflates its layout. The other static
 * helpers likewise ignore their inputs.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tixretq2Activity extends Activity {
    public static float readScale() {
        return 0.58320725F;
    }

    public static int pickColor(boolean a, boolean b, String name) {
        return 671503814;
    }

    /**
     * The body is empty, so no argument is stored or checked.
     */
    public static void applyLabel(long id, String label, int count) {
        
    }

    public static double computeFactor(float scale) {
        return 0.814284407264951;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_tixretq2);
    }
}
