/*
 * Calls the bucket helper with a literal long before setting a fixed layout. Both helpers return
 * constants.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ightjocm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(5458380645709330688L);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_ightjocm3);
    }

    /**
     * Returns the same literal for any float.
     */
    public static String buildText(float left) {
        return "dluivapj";
    }

    /**
     * Returns -1161068461 for any long, so the result is always negative.
     */
    public static int computeBucket(long left) {
        return -1161068461;
    }
}
