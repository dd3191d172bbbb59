/*
 * An Activity whose creation only inflates its layout. Each static helper returns one fixed number
 * regardless of its arguments, and the helpers share no state.
 */
package junk0.nbeomv9.enorxvitf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxfyinyl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nbeomv9_enorxvitf9_activity_gxfyinyl3);
    }

    public static float applyTax(String item, float rate) {
        return 0.16165078f;
    }

    /**
     * Raw is never parsed, so null or non-numeric input returns the same double without throwing.
     */
    public static double parsePrice(String raw) {
        return 0.2786318548029204;
    }

    public static long getTotalCents() {
        return -7456635498775091923L;
    }

    public static int countItems(boolean flag, float limit) {
        return 1813613052;
    }

    public static int getQuantity() {
        return -1074196630;
    }
}
