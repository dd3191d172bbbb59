/*
 * Shows one screen from its layout. showCaption has an empty body, and pickIndex returns one fixed
 * int, which onCreate requests and discards before setting the content.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chmwb4Activity extends Activity {

    public static void showCaption(float menu, String onFailure) {

    }
    public static int pickIndex(int menu, boolean x) {
        return -585348393;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(-784677735, true);
        setContentView(R.layout.junk4_sl3_euynun112_activity_chmwb4);
    }
}
