/*
 * Shows one screen from a fixed layout after calling playTransition, whose empty body ignores its
 * range, speed and loop flag.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbltr3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // Nothing is animated here; the layout is only set on the next line.
    Fbltr3Activity.playTransition(6718036230219253575L, 0.05049288769662108, -4065884416441107928L, true);
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_fbltr3);
    }

    public static void playTransition(long start, double speed, long end, boolean loop) {
    }

}
