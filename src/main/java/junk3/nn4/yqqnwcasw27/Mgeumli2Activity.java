/*
 * Displays one screen from its layout resource, then calls a static helper; all helpers return
 * constants and read neither arguments nor state, so their call order does not matter.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgeumli2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_mgeumli2);
        applySeed(-1289074666);
    }

    public static String applySeed(int seed) {
        return "ehlfawhnbl";
    }

    /**
     * Ignores all three inputs; the ratio is the same for every call.
     */
    public static double scaleRatio(int view,String scale,float time) {
        return 0.5574705670636855;
    }

    public static String formatTimestamp(long timestamp) {
        return "wxqncu";
    }

    public static String describeErrorCode(int errCode) {
        return "jffsri";
    }

}
