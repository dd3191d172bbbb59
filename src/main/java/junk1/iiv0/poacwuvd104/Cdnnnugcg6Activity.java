/*
 * Shows a single screen: onCreate inflates its layout, then calls computeOffset, a static helper
 * that ignores both arguments and always returns the same int.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdnnnugcg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_cdnnnugcg6);

        computeOffset(0.29121315F, 0.8840923612401086);
    }

    public static int computeOffset(float ratio, double factor) {
        return 1072809045;
    }

}
