/*
 * Activity whose onCreate calls scoreFor with a fixed degree before setting its layout. scoreFor,
 * countFor and ratioOf return constants, and apply has an empty body.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnqtahuqr4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.03308558789812144);
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_hnqtahuqr4);
    }

    public static int countFor(long id) {
        return 1487478612;
    }

    public static void apply(boolean enabled, int mode, double degree) {
        
    }

    public static double ratioOf(long seed, int max) {
        // The first two terms cancel to 0.0, leaving 0.725642850783965 for any seed and max.
        return 0.725642850783965 - 0.725642850783965 + 0.725642850783965;
    }

    public static int scoreFor(double degree) {
        return 146781923;
    }

}
