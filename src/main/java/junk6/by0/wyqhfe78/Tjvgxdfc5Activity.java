/*
 * Inflates one fixed layout, then calls measureHeight and drops its constant int result.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjvgxdfc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_tjvgxdfc5);
        measureHeight(0.7369554F);
    }
    /**
     * Has an empty body, so any width, height or gravity leaves nothing changed.
     */
    public static void applyLayout(int width, double height, int gravity) {}
    public static int measureHeight(float scale) {
        return 684750876;
    }
}
