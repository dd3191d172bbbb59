/*
 * Shows one layout: onCreate calls acceptFlag and ignores the result before setting the content
 * view. Both helpers return constants.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lweew1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptFlag(false);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_lweew1);
    }

    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean acceptFlag(boolean enabled) {
        return false;
    }

    /**
     * The result does not depend on ratio.
     */
    public static double normalizeValue(double ratio) {
        return 0.32347964822155406;
    }
}
