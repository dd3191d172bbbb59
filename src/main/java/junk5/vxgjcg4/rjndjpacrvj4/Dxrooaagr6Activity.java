/*
 * Inflates a fixed layout, then calls getSubtitle and discards the string it returns.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxrooaagr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_dxrooaagr6);
        getSubtitle();

    }

    /**
     * Returns the same subtitle string on every call.
     */
    public static String getSubtitle() {
        return "oioxrjv";
    }
}
