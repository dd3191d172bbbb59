/*
 * Calls getDeadline, discards the constant long, then inflates one fixed layout; the expiry,
 * opacity and rating helpers each return a literal regardless of arguments.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvops7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_yvops7);
    }
    public static long getExpiry(boolean active, int offset) {
        return 8001060455802656212L;
    }
    public static long getDeadline() {
        return -6897715948328174337L;
    }
    /**
     * Same float for any width, height, angle and duration; zero or negative sizes make no
     * difference.
     */
    public static float computeOpacity(int width, int height, double angle, long duration) {
        return 0.836843F;
    }
    public static double computeRating(boolean reverse, boolean enabled, long offset, long step) {
        return 0.8906231379858932;
    }
    public static void refresh(float factor, int limit, boolean active) {}
}
