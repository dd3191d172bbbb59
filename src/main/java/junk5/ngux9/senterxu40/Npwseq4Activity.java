/*
 * Displays its layout after calling computeStamp, whose fixed long result is discarded. All four
 * static helpers return constants and ignore their parameters, so parseStamp gives the same value
 * for any string, null included.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npwseq4Activity extends Activity {
    public static long computeStamp(boolean refresh, long max, float qualifier) {
        return -6919872134883362015L;
    }
    public static long computeDelta(double size, int maxEms) {
        return 6140607487525620275L;
    }
    public static long parseStamp(String direction) {
        return -8889048374392090032L;
    }
    public static String buildTag(boolean indexed){
        return "mrajvi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(true,8950684912731359184L,0.5917525F);
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_npwseq4);
    }
}
