/*
 * Inflates one layout in onCreate; labelFor is called first and its fixed string is dropped, so it
 * does not affect the screen.
 */
package junk5.yrwltq6.ggajiexvv49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbuyytt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(7645900860842857773L, 0.7623408F);
        setContentView(R.layout.junk5_yrwltq6_ggajiexvv49_activity_gbuyytt3);
    }



    /**
     * Ignores d and v.
     */
    public static String labelFor(long d, float v) {
        String y = "wosyv";
        return y;
    }

}
