/*
 * Calls a static helper on creation and discards its fixed result, then inflates one layout.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlcgihfbf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.10951793f);
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_jlcgihfbf5);
    }

    /**
     * Returns the same constant for any scale, including zero or NaN.
     */
    public static float scaleValue(float scale) {
        return 0.8486606f;
    }
}
