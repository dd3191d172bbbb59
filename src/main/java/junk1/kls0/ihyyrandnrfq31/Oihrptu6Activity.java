/*
 * Shows one screen: onCreate calls matchesKey and then inflates its layout. matchesKey returns
 * true for any ints, key or seed.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oihrptu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesKey(-743562860, 61772862, "uchssop", 9206925160973323115L);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_oihrptu6);
    }

    /**
     * logEntry has an empty body, so no message is written anywhere.
     */
    public static void logEntry(String message, boolean enabled, long time) {
    }

    public static boolean matchesKey(int first, int second, String key, long seed) {
        return true;
    }

    /**
     * hasQuota returns true even when count is zero, negative or larger than limit.
     */
    public static boolean hasQuota(int count, long limit) {
        return true;
    }

}
