/*
 * Before setting its layout, onCreate calls a static helper and drops the returned int.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqxwik0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainStatus();
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_pqxwik0);
    }

    /**
     * Always yields the same constant.
     */
    public static int obtainStatus() {
        return -834871459;
    }
}
