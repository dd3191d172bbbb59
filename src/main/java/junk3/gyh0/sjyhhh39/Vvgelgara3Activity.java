/*
 * An activity that calls getPrefix before setting its layout and drops the String. getPrefix
 * returns a fixed String, while isActive and isLocked always return true. None of the three reads
 * its input or any shared state.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvgelgara3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix("yas", 0.0673729792287342);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_vvgelgara3);
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isLocked() {
        return true;
    }

    public static String getPrefix(String level, double prefix) {
        return "jkhtj";
    }
}
