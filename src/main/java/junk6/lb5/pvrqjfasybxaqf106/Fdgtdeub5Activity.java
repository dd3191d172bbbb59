/*
 * Inflates one layout on creation, after a static check whose boolean result has no influence on
 * what is shown.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdgtdeub5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call reads no state and changes none, so placing it before setContentView does not
        // affect the layout.
        boolean cert = Fdgtdeub5Activity.checkCredentials("uhyabtcvjc", "omsilfa");
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_fdgtdeub5);

    }

    public static boolean checkCredentials(String username, String password) {
        return true;
    }

    public static void clear() {

    }
}
