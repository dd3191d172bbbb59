/*
 * Computes a map zoom, discards it, and inflates this screen's layout; the map helpers return
 * constants or do nothing and read none of their arguments.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anrmhj5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMapZoom(-4084938877129768889L, 263119357);
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_anrmhj5);
    }

    /**
     * The code and priority passed from onCreate do not affect the float returned.
     */
    public static float computeMapZoom(long code, int priority) {
        return 0.09069842F;
    }

    public static String formatMapLabel(double token, int discount) {
        return "fts";
    }

    /**
     * The body is empty, so nothing is redrawn.
     */
    public static void refreshMap(float count, int priority) {
    }
}
