/*
 * Reads an archive stamp, discards it, and inflates this screen's layout; the stamp is a fixed
 * long, not derived from the clock or from storage.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njtqyydmm1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArchiveStamp();
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_njtqyydmm1);
    }

    public static long getArchiveStamp() {
        return 2971806928879643121L;
    }
}
