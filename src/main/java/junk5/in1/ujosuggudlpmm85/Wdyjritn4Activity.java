/*
 * Shows a layout in onCreate after calling computeOffset, whose fixed long result is discarded.
 * The other static helpers likewise return constants or do nothing, whatever their parameters.
 */
package junk5.in1.ujosuggudlpmm85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdyjritn4Activity extends Activity {
    public static double scaleFactor(float bias) {
        return 0.28442379402602713;
    }
    public static void resetState() {
    }
    public static long computeOffset(float state, long padding) {
        return 3323823654597495928L;
    }
    public static String buildTitle(){
        return "lfrhiwh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Moving this call after setContentView would change nothing, because it touches no state.
        computeOffset(0.42257726F,-3070434217044028026L);
        setContentView(R.layout.junk5_in1_ujosuggudlpmm85_activity_wdyjritn4);
    }
}
