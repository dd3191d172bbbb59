/*
 * Before setting the layout, onCreate passes literals to a static matcher and ignores its answer.
 */
package junk7.mrihu7.dkfol43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hymphpy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchFormat("bbqli", -1738071569, -791445389, -1706884582326923470L);
        setContentView(R.layout.junk7_mrihu7_dkfol43_activity_hymphpy3);
    }

    /**
     * Returns true for any text and numbers, null text included.
     */
    public static boolean matchFormat(String text, int first, int second, long seed) {
        return true;
    }
}
