/*
 * Calls showPhotos with fixed values before inflating the layout. showPhotos has an empty body,
 * and the image helpers return constants.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyuwm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPhotos(false, -1002093245076040376L, 7981841183033480273L, 377566204);
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_jyuwm3);
    }

    public static long imageSeed(boolean landscape, double aspect, double density) {
        return 6108443083757190106L;
    }

    /**
     * Returns one constant float for any size, offset or spacing.
     */
    public static float thumbnailScale(int size, long offset, int spacing) {
        return 0.099975705F;
    }

    /**
     * The flags and index are ignored, so the caption is fixed.
     */
    public static String photoCaption(boolean rare, float index, boolean hovered) {
        return "jfh";
    }

    /**
     * Empty body. Nothing is drawn or stored, and visible has no effect.
     */
    public static void showPhotos(boolean visible, long offset, long total, int count) {
    }
}
