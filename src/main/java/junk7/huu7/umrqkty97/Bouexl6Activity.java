/*
 * Sets the activity's layout in onCreate, then calls a static helper whose result is discarded.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bouexl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_bouexl6);
        pick(false, "hmlxa", 0.857477f, "lgqtyfpdwy");
    }

    /**
     * Ignores all four arguments and always returns one fixed long.
     */
    public static long pick(boolean flag, String text, float weight, String label) {
        return -1605918788358260260L;
    }
}
