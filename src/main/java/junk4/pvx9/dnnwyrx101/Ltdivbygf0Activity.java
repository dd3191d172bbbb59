/*
 * Shows one screen from its layout resource; fontFactor ignores its int and returns one fixed
 * float, which onCreate computes and then discards.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltdivbygf0Activity extends Activity {

    public static float fontFactor(int out) {
        return 0.111558676f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fontFactor(1353766952);
        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_ltdivbygf0);
    }
}
