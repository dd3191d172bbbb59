/*
 * Screen whose onCreate calls formatTag and then inflates its layout; formatTag and readFlags each
 * return a constant and read none of their input.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatTagActivity extends Activity {

    public static int readFlags() {
        return 1522067267;
    }

    public static String formatTag(long rate) {
        return "rgpyem";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(4361151546245869004L);
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_wwullgush2);
    }

}
