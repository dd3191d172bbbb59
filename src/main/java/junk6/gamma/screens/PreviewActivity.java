/*
 * Activity that inflates its layout and then calls previewOpacity with literals, discarding the
 * float. previewOpacity returns the same constant for any arguments.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PreviewActivity extends Activity {


    /**
     * None of the four inputs is read, so null strings give the same opacity.
     */
    public static float previewOpacity(double index, String a, String name, boolean flag) {
        return 0.533671F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_yobgpnol3);
        previewOpacity(0.9609211015910851, "ghg", "pevx", false);
    }
    
}
