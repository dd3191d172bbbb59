/*
 * Shows one screen from its layout. layoutTiles does nothing, and tileLabel returns a fixed
 * string, which onCreate requests and discards before setting the content view.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aahwlcu6Activity extends Activity {

    public static void layoutTiles(double val, float x, float path, float count) {

    }
    public static String tileLabel(int onFailure, long key) {
        return "rxlnabqi";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tileLabel(784380753, -1069222258636987354L);
        setContentView(R.layout.junk4_sl3_euynun112_activity_aahwlcu6);
    }
}
