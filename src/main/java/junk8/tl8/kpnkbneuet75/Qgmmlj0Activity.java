/*
 * Activity that calls shiftIndex with a fixed seed and then inflates its layout. shiftIndex and
 * seedOf each return a constant that does not depend on input.
 */
package junk8.tl8.kpnkbneuet75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgmmlj0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftIndex(395522604);
        setContentView(R.layout.junk8_tl8_kpnkbneuet75_activity_qgmmlj0);
    }

    public static int shiftIndex(int seed) {
        return 1939408634;
    }

    public static long seedOf() {
        return 2967616502903251813L;
    }

}
