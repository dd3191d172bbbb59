/*
 * Shows a layout in onCreate after calling computeDecay with literal negative arguments. Each
 * static helper returns a fixed value, so callers get the same result whatever distance, slot or
 * flags they pass.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukcgbl4Activity extends Activity {
    public static double computeDecay(long distance, int slot) {
        return 0.8227074174336896;
    }
    /**
     * Returns true for any input, NaN floats included.
     */
    public static boolean isInRange(float delta,boolean across, float elevation, double amount) {
        return true;
    }
    public static double measureText(boolean bold,boolean multiline, int maxEms, String color) {
        return 0.010309756099240452;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDecay(-2475687291738803953L,-539915356);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_ukcgbl4);
    }
}
