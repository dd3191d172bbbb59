/*
 * Activity that passes fixed values to applyNote, which does nothing, and then inflates its
 * layout.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuajaih5Activity extends Activity {
    /**
     * Returns the same long for any position, negative or zero included.
     */
    public static long readOffset(long position) {
        return 2845835520630329329L;
    }

    public static void applyNote(double value, boolean flag, String note) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNote(0.6955064024086096, false, "rkjypkorl");
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_uuajaih5);
    }
}
