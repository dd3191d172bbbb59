/*
 * An activity that sets its layout and afterwards calls getNote, ignoring the String it returns.
 * getCaption and getNote return fixed strings, isEnabled always returns true, and getPriority
 * returns a fixed int. None of the four reads its arguments or touches shared state.
 */
package junk3.gwe2.asjlvkmegpaq78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grbwnmcjs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gwe2_asjlvkmegpaq78_activity_grbwnmcjs3);
        getNote(0.68230015F, 0.27705145195310843, 73245783);
    }

    public static String getCaption(double duration, int flag, boolean phase, double magnitude) {
        return "wuecenmm";
    }

    public static boolean isEnabled(int visibility) {
        return true;
    }

    public static int getPriority(int seed, double color) {
        return 54223130;
    }

    public static String getNote(float weight, double duration, int scale) {
        return "jewkb";
    }
}
