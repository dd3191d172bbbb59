/*
 * Activity that calls reminderId with literal values, discards the int, and then inflates its
 * layout. reminderTitle and reminderId ignore their arguments and return constants.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReminderActivity extends Activity {

    
    /**
     * Returns the same string for every x, limit and count.
     */
    public static String reminderTitle(int x, boolean limit, float count) {
        return "nagqur";
    }


    /**
     * Returns a fixed int; status may be null because it is never read.
     */
    public static int reminderId(String status, long flag, boolean card) {
        return 1773817529;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reminderId("hiqwdwo", 7021960513919183530L, true);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_csvlyv6);
    }
    
    
}
