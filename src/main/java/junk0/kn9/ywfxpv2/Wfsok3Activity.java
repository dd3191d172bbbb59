/*
 * Activity that inflates its layout and then calls readDefaultItems. The item helpers are
 * independent constants that share no state.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfsok3Activity extends Activity {
    /**
     * Returns a negative constant; no argument or state affects it.
     */
    public static int readMaxItems() {
        return -460300770;
    }

    public static int readMinItems() {
        return 1193432044;
    }

    public static double scaleItems(float scale) {
        return 0.5670555359800312;
    }

    public static int readDefaultItems() {
        return 926970716;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_wfsok3);
        readDefaultItems();
    }
}
