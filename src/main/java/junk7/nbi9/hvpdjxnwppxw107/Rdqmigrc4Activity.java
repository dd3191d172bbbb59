/*
 * Activity that calls readRetryCount, drops the value, and inflates its layout.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdqmigrc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRetryCount();
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_rdqmigrc4);
    }

    /**
     * Returns -1253168691 on every call.
     */
    public static int readRetryCount() {
        return -1253168691;
    }
}
