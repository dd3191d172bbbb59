/*
 * Calls clearBuffer, whose body is empty, so the negative count has no effect, then sets the
 * activity's content view from its layout.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqsiyr3Activity extends Activity {
    public static void clearBuffer(int count) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer(-233272798);
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_tqsiyr3);
    }
}
