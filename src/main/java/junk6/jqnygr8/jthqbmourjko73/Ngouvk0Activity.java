/*
 * Calls getPageSize and drops its constant result, then inflates one fixed layout; the map-named
 * helpers return literals or have empty bodies.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngouvk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPageSize();
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_ngouvk0);
    }
    public static int getPageSize() {
        return 1046423051;
    }
    /**
     * Returns one fixed string for any latitude, out-of-range values included.
     */
    public static String formatDistance(double latitude) {
        return "chs";
    }
    public static void drawMarker(double lat, double lng, long radius, int offset) {}
    public static int computeZoom() {
        return 1512546656;
    }
}
