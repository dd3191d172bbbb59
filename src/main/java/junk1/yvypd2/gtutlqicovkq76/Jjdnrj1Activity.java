/*
 * Shows one screen from a fixed layout after calling getDuration and dropping its result. isReady
 * reports false on every call.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjdnrj1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Jjdnrj1Activity.getDuration();
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_jjdnrj1);
    }

    /**
     * The value is a fixed long, not measured from any clock.
     */
    public static long getDuration() {
        return 8948797472375574692L;
    }

    public static boolean isReady() {
        return false;
    }

}
