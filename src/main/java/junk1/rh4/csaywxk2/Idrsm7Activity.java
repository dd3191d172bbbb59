/*
 * Shows one screen: onCreate calls refreshCache with fixed arguments before inflating the layout.
 * refreshCache does nothing, and the other helpers return constant strings or false regardless of
 * input.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idrsm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshCache(false, -3114774776654363894L);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_idrsm7);
    }

    public static String formatMessage(String label, boolean enabled) {
        return "dkuyuiwgnh";
    }

    public static String buildHeader(boolean enabled, long timestamp, boolean otherEnabled) {
        return "ajhneyd";
    }

    /**
     * Always reports false, since no state is checked.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * The body is empty, so no cache or other field is read or written.
     */
    public static void refreshCache(boolean enabled, long timestamp) {
        return;
    }
}
