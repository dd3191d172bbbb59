/*
 * Calls computeSlot with false before setting the layout. Every helper returns a constant, so the
 * argument changes nothing.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbkpra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(false);
        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_pbkpra5);
    }

    public static int computeSlot(boolean parse) {
        return 1006739786;
    }

    public static String makeName(int limit, long usage, long span) {
        return "ydonalokvs";
    }

    /**
     * Repeated calls return the same value rather than a sequence of seeds.
     */
    public static long nextSeed() {
        return 6302262406797359292L;
    }
}
