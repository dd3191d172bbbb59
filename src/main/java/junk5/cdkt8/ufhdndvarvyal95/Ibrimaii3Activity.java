/*
 * Displays one screen defined by its layout. Its static helper returns the same index for any
 * input, including null strings.
 */
package junk5.cdkt8.ufhdndvarvyal95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibrimaii3Activity extends Activity {
    public static int resolveIndex(String option, int level, String temp) {
        return -1990813409;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but it touches no state, so the order of the two
        // calls does not matter.
        resolveIndex("guxsoecxts",1390862506,"iqkhesqsy");
        setContentView(R.layout.junk5_cdkt8_ufhdndvarvyal95_activity_ibrimaii3);
    }
}
