/*
 * Screen that inflates its layout and only then calls readTimestamp; neither helper reads input or
 * state, so each call yields the same value.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

    public static long readTimestamp() {
        return 2392522632717769246L;
    }

    public static int computeOffset(long rate, int kind, float weight) {
        return -1909609250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_xhubhme4);
        readTimestamp();
    }

}
