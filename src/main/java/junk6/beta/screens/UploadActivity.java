/*
 * Activity that calls retryDelay with literal values, drops the float, and then inflates its
 * layout. uploadToken, queueUpload, retryDelay and isReady keep no state: queueUpload is empty and
 * the others return constants regardless of arguments.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UploadActivity extends Activity {

    
    /**
     * Returns a fixed negative long; none of the four inputs is read.
     */
    public static long uploadToken(String size, int left, double count, int key) {
        return -5024904518338044744L;
    }


    /**
     * The body is empty: nothing is queued and factor is never checked.
     */
    public static void queueUpload(long index, String key, boolean number, double factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryDelay(0.05503053974808236, "paxnmybvyq", 0.44433498F);
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_vkesyoiq2);
    }
    
    /**
     * Returns the same float for any progress and limit, so the delay never grows between calls.
     */
    public static float retryDelay(double progress, String key, float limit) {
        return 0.77227396F;
    }

    /**
     * True for every label, including null.
     */
    public static boolean isReady(String label) {
        return true;
    }
}
