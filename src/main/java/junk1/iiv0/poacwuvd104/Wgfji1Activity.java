/*
 * Shows one screen: onCreate calls seedToken before it inflates the layout, and seedToken's result
 * is not kept.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgfji1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedToken();

        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_wgfji1);
    }

    /**
     * nextToken holds no state, so repeated calls return the same long rather than advancing a
     * sequence.
     */
    public static long nextToken(boolean enabled, float ratio) {
        return -7654902712155652763L;
    }

    public static long seedToken() {
        return 1654090507646185216L;
    }

}
