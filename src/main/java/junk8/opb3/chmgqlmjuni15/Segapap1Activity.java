/*
 * Calls trackTitle with true, ignores the returned string, then sets the layout. The track helpers
 * all return constants.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Segapap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackTitle(true);
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_segapap1);
    }

    public static String trackArtist() {
        return "nydrmg";
    }

    /**
     * album is not read, so null is accepted and the index never varies.
     */
    public static int trackIndex(String album) {
        return -1222272196;
    }

    public static String trackTitle(boolean favorite) {
        return "pbswdkw";
    }
}
