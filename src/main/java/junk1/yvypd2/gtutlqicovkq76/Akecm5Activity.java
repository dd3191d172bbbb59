/*
 * Shows one screen from a fixed layout, first calling computeIndex and discarding the int it
 * returns. Both helpers return constants that do not depend on their arguments.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akecm5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Akecm5Activity.computeIndex(7095697101797581144L, 11877908, -405460384);
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_akecm5);
    }

    public static String getHeading(long angle) {
        return "ywjh";
    }

    /**
     * The seed, row and column are not read, so any grid position yields the same index.
     */
    public static int computeIndex(long seed, int row, int column) {
        return 760279130;
    }

}
