/*
 * Calls computeCode with literal arguments, discards the int it returns, then inflates one fixed
 * layout; the other helpers also yield constants.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrheto0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.5954664738151535, 2487377421329257051L, "cqprp", false);
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_vrheto0);
    }
    /**
     * Returns false for any weight, flag, id and factor, so no retry condition is ever met.
     */
    public static boolean shouldRetry(double weight, boolean active, long id, double factor) {
        return false;
    }
    public static String describeStatus(long duration, boolean enabled, float limit) {
        return "cqojk";
    }
    public static int computeCode(double rate, long duration, String text, boolean enabled) {
        return 531819077;
    }
}
