/*
 * Shows one screen from its layout. onCreate first calls applyFilter, whose body is empty, so the
 * four arguments it passes have no effect.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvhcdnqu1Activity extends Activity {

    public static void applyFilter(int id, int title, long onFinish, int err) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(1139342513, 1722004611, -1166097616584425566L, 1657493594);
        setContentView(R.layout.junk4_sl3_euynun112_activity_gvhcdnqu1);
    }
}
