/*
 * Shows one layout on creation, first calling a gallery scale helper.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcksnbi4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeGalleryScale( 0.9656332f, 0.6937846643198294, "shtihvhdre");
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_dcksnbi4);
    }

    /**
     * Has an empty body, so any zoom value is accepted and ignored.
     */
    public static void applyGalleryZoom(double zoom) {
    }

    /**
     * Returns a fixed float, and width, ratio and imageName are never read.
     */
    public static float computeGalleryScale(float width, double ratio, String imageName) {
        return 0.12033224f;
    }
}
