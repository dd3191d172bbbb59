/*
 * Asks isAllowed about fixed arguments, ignores the answer, and sets the layout whatever it would
 * be.
 */
package junk1.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.9793191161404722, 1381381653, -7883817302602491181L, "rbupogve");
        setContentView(R.layout.junk1_cmypge0_vdwwxluswu51_activity_kgwgilf4);
    }

    /**
     * Always false, so no input is ever allowed.
     */
    public static boolean isAllowed(double ratio, int code, long id, String label) {
        return false;
    }
}
