/*
 * Calls configure and then sets a fixed layout on creation. configure has an empty body, and the
 * other two static helpers return constants without reading their parameters.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cinpb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("mjbfkfba", true, 0.11697531F);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_cinpb3);
    }

    /**
     * The body is empty, so name, enabled and factor have no effect and the call in onCreate
     * changes nothing.
     */
    public static void configure(String name, boolean enabled, float factor) {

    }

    /**
     * Returns true for any token and text, including null text.
     */
    public static boolean isValidToken(long token, String text) {
        return true;
    }

    public static String getLabel() {
        return "lmlxkavja";
    }
}
