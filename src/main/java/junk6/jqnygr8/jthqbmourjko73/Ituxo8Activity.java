/*
 * Calls shouldNotify with literal arguments and discards its false result, then inflates one fixed
 * layout; the other helpers return constants or do nothing.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ituxo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldNotify(-1495994230, 0.8689774649778258, -1488439189);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_ituxo8);
    }
    public static int getRetryCount(long interval) {
        return 990000781;
    }
    /**
     * True for any coordinates and delay, including negative ones.
     */
    public static boolean isVisible(float x, float y, long delay) {
        return true;
    }
    public static boolean shouldNotify(int rotation, double alpha, int height) {
        return false;
    }
    /**
     * Empty body; no state is stored.
     */
    public static void syncState(boolean visible, double rotation, float width, float height) {}
}
