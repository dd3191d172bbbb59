/*
 * Shows one screen: onCreate inflates its layout and then calls encodeFlags. That method combines
 * nothing and returns the same int for any flags, label or seed.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Beejhcoip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_beejhcoip0);

        encodeFlags(true, false, "fgyjho", 4440858390819389302L);
    }

    public static int encodeFlags(boolean first, boolean second, String label, long seed) {
        return 609224110;
    }

}
