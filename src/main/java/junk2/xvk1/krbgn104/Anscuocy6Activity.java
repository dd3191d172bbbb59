/*
 * Inflates one layout after calling logEntry. logEntry's body is empty, so the call records or
 * prints nothing.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anscuocy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEntry("bwf", 0.08607084129921783d, 1320073857, "fntx");

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_anscuocy6);
    }

    /**
     * All four arguments are ignored, and null strings are accepted without error.
     */
    public static void logEntry(String value, double value1, int seed, String value2) {
    }
}
