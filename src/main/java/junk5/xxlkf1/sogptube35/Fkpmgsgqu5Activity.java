/*
 * Runs computeStamp with fixed inputs, drops the result, then sets the layout. measureLevel and
 * notifyChange are separate static helpers.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkpmgsgqu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.9924697493491121, -3932726176077161196L, "lpsqpusmvi");

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_fkpmgsgqu5);
    }

    public static double measureLevel(long usage, double baseline, String token, float ratio) {
        return 0.14133433685826635;
    }

    /**
     * The salt and token are never read, so any input, including a null token, gives the same
     * stamp.
     */
    public static long computeStamp(double baseline, long salt, String token) {
        return 2231337177345753328L;
    }

    public static void notifyChange(double baseline, boolean flag, boolean notify, String token) {
    }
}
