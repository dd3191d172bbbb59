/*
 * Displays one screen: after the layout is set, onCreate calls estimateRate and discards the rate.
 * Both static helpers return constants and ignore their parameters.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmtvsex4Activity extends Activity {

    public static double estimateRate(long capacity, float attempts) {
        return 0.29398532404406963;
    }

    public static int resolveMode(String flag, double count, boolean base, long offset) {
        return 2016462802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_tmtvsex4);
        estimateRate(9196097306335791077L, 0.33648783f);

    }
}
