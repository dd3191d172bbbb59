/*
 * Calls getTitle(true) and then inflates a fixed layout.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(true);
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_bxdguj5);
    }

    /**
     * Returns the same string for either flag value; because it takes a boolean, it overloads
     * rather than overrides Activity's no-argument getTitle().
     */
    public static String getTitle(boolean flag) { return "nydih"; }
}
