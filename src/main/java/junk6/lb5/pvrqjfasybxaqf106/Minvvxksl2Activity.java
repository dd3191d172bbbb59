/*
 * Sets the layout, then fetches a username string from a static getter. All five getters return
 * literals and share no state, so they can be called in any order.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Minvvxksl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_minvvxksl2);

        String name = Minvvxksl2Activity.getUsername();
    }

    public static String getUsername() {
        return "wdhfspuyne";
    }

    public static int getTimeout() {
        return 1605238111;
    }

    /**
     * Neither rate nor steps is read, and the long is the same for every input.
     */
    public static long computeOffset(double rate, int steps) {
        return 324289063113952743L;
    }

    public static long getStamp() {
        return -1303165289495387271L;
    }

    public static String getLabel(boolean enabled) {
        return "khlrffyps";
    }
}
