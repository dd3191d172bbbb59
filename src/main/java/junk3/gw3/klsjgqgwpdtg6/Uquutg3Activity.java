/*
 * An activity that calls the static getStamp, which always returns the same long, discards that
 * value, then sets its layout.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uquutg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_uquutg3);
    }

    public static long getStamp() {
        return 3106270976447673497L;
    }
}
