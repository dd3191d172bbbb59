/*
 * Creates an activity that shows one fixed layout after a call to logEvent; logEvent's body is
 * empty, so nothing is recorded, and the other two helpers return constants.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qobivvo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("wclrw", -2625925678192358821L, 1489214582019718260L, "gffjm");
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_qobivvo3);
    }

    public static void logEvent(final String q, final long lon, final long lat, final String width) {
    }

    /**
     * Takes no input and reads no state, so every call yields the same float.
     */
    public static float pickWeight() {
        return 0.30844283f;
    }

    public static double sampleRate(final long offset, final int x, final int y) {
        return 0.08907976656272099d;
    }
}
