/*
 * Calls lastMessageTime before setting the layout and throws its result away.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyvimcxyg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastMessageTime();
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_tyvimcxyg5);
    }

    /**
     * Returns a fixed long without reading any clock or stored message.
     */
    public static long lastMessageTime() {
        return 5260252996826898699L;
    }
}
