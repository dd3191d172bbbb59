/*
 * Shows one layout on creation after an edit validity check.
 */
package junk9.gsoke3.hbsrlvxce48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptyip3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isEditValid( 0.9401175283947731);
        setContentView(R.layout.junk9_gsoke3_hbsrlvxce48_activity_ptyip3);
    }

    /**
     * Returns a fixed literal; start, end and length are not compared, so a start greater than end
     * is accepted.
     */
    public static String buildEditPreview(int start, int end, int length) {
        return "yrdrwfb";
    }

    public static boolean isEditValid( double value) {
        return true;
    }

    /**
     * Returns a fixed long for any timestamp and offset.
     */
    public static long computeEditStamp(long timestamp, double offset) {
        return 8422262789051830457L;
    }
}
