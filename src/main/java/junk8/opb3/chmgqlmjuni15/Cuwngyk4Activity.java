/*
 * Calls reviewCount before inflating the layout and ignores the negative int it returns.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuwngyk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewCount();
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_cuwngyk4);
    }

    /**
     * Returns one fixed long. postId, verified and author, even a null author, play no part.
     */
    public static long reviewStamp(long postId, boolean verified, String author) {
        return -8001804347891150808L;
    }

    public static int reviewCount() {
        return -2134686501;
    }
}
