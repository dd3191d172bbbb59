/*
 * Shows one screen from its layout resource. shareTarget and limitCount return fixed literals, and
 * onCreate calls shareTarget and discards its string before setting the content.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpbiqtm3Activity extends Activity {

    public static String shareTarget(boolean err, int out) {
        return "sydpx";
    }
    public static int limitCount() {
        return 81120575;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareTarget(false, 1445503097);
        setContentView(R.layout.junk4_sl3_euynun112_activity_hpbiqtm3);
    }
}
