/*
 * Shows one screen. onCreate inflates the layout and then calls computeStamp.
 */
package junk9.xgi6.tyqnqxoftmmy25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsdpsrv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xgi6_tyqnqxoftmmy25_activity_nsdpsrv1);

        computeStamp(1618127377, "uketgf");
    }

    /**
     * Returns a fixed long. Neither arg0 nor arg1 is read, so no number or string input affects
     * the result.
     */
    public static long computeStamp(int arg0, String arg1) {
        long identity = -7284373539383281273L;
        return identity;
    }

}
