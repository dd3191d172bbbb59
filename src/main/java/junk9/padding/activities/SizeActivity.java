/*
 * Calls getTotalSize on creation, then inflates a fixed layout.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotalSize();
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_vpojuhkg7);
    }

    /**
     * Takes no input and always returns the same long.
     */
    public static long getTotalSize() { return 772755574872969285L; }
}
