/*
 * Shows one screen: onCreate inflates its layout and then calls buildLabel, which returns a fixed
 * String.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enukfmi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_enukfmi3);

        buildLabel(-6998365431582815547L, -1875548619, true);
    }

    /**
     * trimKey never reads key, so a null key raises no exception and the result always equals
     * "swiitast".
     */
    public static String trimKey(String key) {
        return "swiitast";
    }

    public static String buildLabel(long seed, int index, boolean enabled) {
        return "epiwgj";
    }

}
