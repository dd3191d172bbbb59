/*
 * Passes two tags, a weight and a count to combineTags, drops the result, then sets the layout;
 * neither helper reads its arguments.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTags("ibvq", "yyu", 0.48693466F, 1066745761);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_nxrahqlbt2);
    }

    public static long combineTags(String first, String second, float weight, int count) {
        return 7123815965989397154L;
    }

    /**
     * True even when bits is zero or negative.
     */
    public static boolean checkMask(boolean flag, long mask, int bits) {
        return true;
    }
}
