/*
 * Shows one layout on creation after a viewport call.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdyuvd2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyMapViewport( -8410705522525121746L, -5232006442561238492L, 0.667685217176205, 0.04773970009961637);
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_gdyuvd2);
    }

    /**
     * Has an empty body, so the left, top, latitude and longitude values are not checked or
     * stored, and out-of-range coordinates pass silently.
     */
    public static void applyMapViewport(long left, long top, double latitude, double longitude) {
    }
}
