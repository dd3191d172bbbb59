/*
 * An Android screen whose onCreate runs the platform setup and then inflates its layout; its two
 * static helpers each return a fixed value and ignore any arguments.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtrtd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_vtrtd1);
    }
    public static int maxRetries() {
        return -434359813;
    }
    public static long computeDeadline(double ratio, float weight, boolean flag, String text) {
        return -2775665050694395220L;
    }
}
