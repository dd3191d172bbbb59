/*
 * Shows one screen: onCreate calls updateWindow and then inflates its layout. updateWindow has an
 * empty body and ignores its index, time and ratio.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gidordg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateWindow(-589580602, 178133410434077902L, 0.6638975f);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_gidordg4);
    }

    public static void updateWindow(int index, long time, float ratio) {
    }

}
