/*
 * Calls getLimit with a fixed rate and offset, then inflates a fixed layout.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.9265893f, -266608614702920716L);
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_xldshohv8);
    }

    /**
     * Ignores rate and offset and returns the same negative int.
     */
    public static int getLimit(float rate, long offset) { return -559974567; }
}
