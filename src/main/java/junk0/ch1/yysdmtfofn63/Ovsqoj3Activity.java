/*
 * Activity that calls countRetries once before inflating its layout. The static helpers share no
 * state, and each returns a fixed value.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovsqoj3Activity extends Activity {
    public static void prepare() {
        
    }

    /**
     * Returns a negative constant whatever id, count or flag hold.
     */
    public static int countRetries(long id, int count, boolean flag) {
        return -33757163;
    }

    public static int countItems(boolean flag) {
        return -1412718102;
    }

    public static double readFactor() {
        return 0.7363004662995536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(-4840178890710487483L, 781882169, true);
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_ovsqoj3);
    }
}
