/*
 * Calls getFactor, which always returns the same float, and then inflates this activity's layout;
 * the factor is not stored or applied.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agxpehkn5Activity extends Activity {
    public static float getFactor() {
        return 0.6809718F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_agxpehkn5);
    }
}
