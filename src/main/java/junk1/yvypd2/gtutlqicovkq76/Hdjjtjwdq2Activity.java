/*
 * Shows one screen from a fixed layout after calling getHint, whose string is not kept.
 * computeSeed returns one long for any index and base.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdjjtjwdq2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // Calling a constant getter has no side effect, so this line does not change what is shown.
    Hdjjtjwdq2Activity.getHint();
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_hdjjtjwdq2);
    }

    public static String getHint() {
        return "hcueuj";
    }

    public static long computeSeed(int index, long base) {
        return -5404082735888464446L;
    }

}
