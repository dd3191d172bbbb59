/*
 * Shows one layout on creation after calling a rate getter. The session and rate helpers return
 * constants and the form reset does nothing, so the order of calls among them never matters.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxlqwb3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getDefaultRate();
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_sxlqwb3);
    }

    public static double computeSessionRate(long start, long end) {
        return 0.8247125683885871;
    }

    public static void resetLoginForm() {
    }

    public static double getDefaultRate() {
        return 0.42892239357821393;
    }

    /**
     * Returns false for any timeout and timestamp.
     */
    public static boolean isSessionActive( float timeout, long timestamp) {
        return false;
    }
}
