/*
 * Builds a tag from literal numbers, then sets a fixed layout.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgxcqxovu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(5018632525789952488L, -3914048473832404390L, 361071338);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_sgxcqxovu4);
    }

    /**
     * Returns the same short literal whatever the two longs and the int are.
     */
    public static String buildTag(long left, long right, int top) {
        return "thc";
    }
}
