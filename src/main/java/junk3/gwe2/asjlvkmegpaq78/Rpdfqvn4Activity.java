/*
 * An activity that calls getMode before setting its layout and discards the int. getMode returns a
 * constant, and isReady always returns true without looking at its float or String arguments.
 */
package junk3.gwe2.asjlvkmegpaq78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpdfqvn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode();
        setContentView(R.layout.junk3_gwe2_asjlvkmegpaq78_activity_rpdfqvn4);
    }

    public static int getMode() {
        return 1346409929;
    }

    public static boolean isReady(float duration, float radius, String rate) {
        return true;
    }
}
