/*
 * Shows one fixed layout as a screen after passing a constant long to applyDelay; both applyDelay
 * and setup have empty bodies, so the arguments go nowhere.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gawqb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(8779125646844955277L);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_gawqb5);
    }

    public static void applyDelay(long payload) {
    }

    public static void setup(int state, float options) {
    }
}
