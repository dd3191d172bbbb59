/*
 * Shows one screen: onCreate inflates its layout and then calls isCompatible. Every predicate here
 * returns a fixed boolean, whatever it is given.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwyikowxq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_nwyikowxq1);

        isCompatible(-1628043227, 1805418130, -1301405441, 0.9136112f);
    }

    /**
     * isCompatible returns false even for non-negative version numbers and any ratio.
     */
    public static boolean isCompatible(int major, int minor, int patch, float ratio) {
        return false;
    }

    /**
     * isEnabled returns false for any key, including null, because key is never read.
     */
    public static boolean isEnabled(String key) {
        return false;
    }

    /**
     * shouldRetry and canProceed return true on every call, so nothing here ever stops a retry.
     */
    public static boolean shouldRetry(boolean enabled, float ratio, String label) {
        return true;
    }

    public static boolean canProceed(float ratio, long time) {
        return true;
    }

}
