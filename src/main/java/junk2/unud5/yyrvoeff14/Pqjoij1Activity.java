/*
 * Inflates one layout, then calls buildLabel, which returns the same short literal string for any
 * arguments. That string is discarded.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqjoij1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_pqjoij1);

        // This is called after the view exists, but it neither reads nor changes the view.
        buildLabel(false, 8675664079554544030L, -3550472362456935379L);
    }

    public static String buildLabel(boolean value, long seed, long seed1) {
        return "frc";
    }
}
