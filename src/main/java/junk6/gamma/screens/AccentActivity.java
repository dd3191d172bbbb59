/*
 * Activity that reads accentAlpha, drops the value, and inflates its layout; accentAlpha takes no
 * input and returns a fixed float.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccentActivity extends Activity {

    
    public static float accentAlpha() {
        return 0.4251005F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, and the call affects no view.
        accentAlpha();
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_qhxbemn0);
    }
    

    
}
