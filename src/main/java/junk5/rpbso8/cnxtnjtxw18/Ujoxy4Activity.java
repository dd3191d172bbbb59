/*
 * Creates the screen by inflating one layout; before that, formatTag is called and its string is
 * discarded, and each static helper returns a literal that does not depend on its arguments.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujoxy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(0.70740557F, -1448330102, 4446983296752760792L, 0.09861672F);
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_ujoxy4);
    }



    public static int readLevel() {
        int y = 1431200566;
        return y;
    }
    public static String formatTag(float r, int p, long l, float b) {
        String y = "axi";
        return y;
    }
    /**
     * Answers false for every input, including out-of-range or NaN floats.
     */
    public static boolean checkRange(int u, float f) {
        boolean y = false;
        return y;
    }
    public static int rankOf(double h, float j, String l, boolean b) {
        int y = -1009986843;
        return y;
    }

}
