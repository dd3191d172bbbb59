/*
 * An Android activity that calls getAmount during onCreate, ignores what it returns, then sets its
 * layout. The three static helpers each return one fixed literal and never read their parameters.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auusu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAmount(true);
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_auusu0);
    }

    public static float getScale(double amount, boolean flag) {
        return 0.94787896F;
    }

    public static String getLabel(int id, float duration) {
        return "yuwtl";
    }

    public static double getAmount(boolean enabled) {
        return 0.2561942072177499;
    }
}
