/*
 * Inflates one layout first, then calls a static helper whose returned string is discarded, so the
 * order of the two calls has no visible effect.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebaqix2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_ebaqix2);
        createPayload(0.19391906f, 0.3912897f, 0.3769825f);
    }

    public static String createPayload(float callId, float count, float width) {
        return "bhyoxxjjtv";
    }

    /**
     * Returns a fixed int whether amount is true or false.
     */
    public static int readBuffer(boolean amount) {
        return 1702015672;
    }
}
