/*
 * Calls updateAccount with fixed values before setting the layout. updateAccount has an empty
 * body, so no account data changes.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsqehyhwq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateAccount(-354726438951186069L, -120808054, "fnwmgr");
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_rsqehyhwq1);
    }

    public static void logEvent(boolean rare) {
    }

    /**
     * Returns a fixed double. No balance is stored or computed.
     */
    public static double currentBalance() {
        return 0.5680672901182617;
    }

    /**
     * Reads none of its arguments and stores nothing.
     */
    public static void updateAccount(long user, int delta, String note) {
    }
}
