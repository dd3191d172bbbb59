/*
 * Displays one screen: onCreate calls applyOffset, whose body is empty, before inflating the
 * layout, so the call has no effect.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyohkd7Activity extends Activity {

    public static void applyOffset(float source) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6082656f);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_jyohkd7);

    }
}
