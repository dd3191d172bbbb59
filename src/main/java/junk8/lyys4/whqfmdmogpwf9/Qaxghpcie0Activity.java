/*
 * Only inflates its layout in onCreate. The single helper is not called here.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qaxghpcie0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_qaxghpcie0);
    }

    /**
     * Returns one constant long whatever budget is passed, including zero or a negative value.
     */
    public static long wishlistToken(double budget) {
        return -3126019170975614199L;
    }
}
