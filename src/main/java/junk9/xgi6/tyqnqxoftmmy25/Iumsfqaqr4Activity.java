/*
 * Shows one screen. onCreate calls checkRange before inflating its layout. The static helpers
 * return fixed values without reading their parameters.
 */
package junk9.xgi6.tyqnqxoftmmy25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iumsfqaqr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(-4690767226371894486L, 505802599);
        
        setContentView(R.layout.junk9_xgi6_tyqnqxoftmmy25_activity_iumsfqaqr4);
    }

    public static String getName(boolean arg0) {
        return "tixgll";
    }

    /**
     * Returns false for every pair of values, so no input counts as in range here.
     */
    public static boolean checkRange(long arg0, int arg1) {
        return false;
    }

    public static int getCount() {
        return -1713676972;
    }

}
