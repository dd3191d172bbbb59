/*
 * An activity that calls getToken in onCreate, drops its value and inflates its layout. The four
 * static getters keep no state and return constants. getHash, getLevel and getCount never read
 * their String, long or boolean arguments, so passing null makes no difference.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwlppdxex5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken();
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_vwlppdxex5);
    }

    public static long getHash(String enabled) {
        return -4799135115258590497L;
    }

    public static float getLevel(long key, String value, boolean range) {
        return 0.8530656F;
    }

    public static long getCount(String range, long prefix) {
        return -4959216314564664831L;
    }

    public static long getToken() {
        return 4253700717662472393L;
    }
}
