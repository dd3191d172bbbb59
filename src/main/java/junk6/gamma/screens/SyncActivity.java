/*
 * Activity that calls syncTag with literal values, discards the string, and inflates its layout.
 * startSync does nothing, and syncRatio and syncTag return constants, so no sync state exists.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SyncActivity extends Activity {

    
    /**
     * Returns the same ratio for any weight, w, diff and height.
     */
    public static double syncRatio(float weight, float w, long diff, float height) {
        return 0.16715036967982577;
    }


    /**
     * The body is empty, so none of the four flags starts anything.
     */
    public static void startSync(double progress, boolean flag, boolean deletions, boolean upload) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncTag(0.12604549665755793, 1072997107);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_nbsttrg7);
    }
    
    /**
     * Returns a fixed string whatever weight and key are.
     */
    public static String syncTag(double weight, int key) {
        return "nvdwbjnd";
    }
    
    
}
