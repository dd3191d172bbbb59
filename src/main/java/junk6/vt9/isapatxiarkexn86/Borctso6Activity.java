/*
 * Asks whether a submit is allowed before inflating its layout. canSubmit answers true for any
 * seed and byte count, and the other helpers return literals or, for markSent, do nothing.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Borctso6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean allowed = Borctso6Activity.canSubmit(0.95518464f, -3532693163159848120L);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_borctso6);

    }

    public static double scaleRating(double id) {
        return 0.078416513242338D;
    }

    public static long getSubmitTime() {
        return 2352963379497028320L;
    }

    public static boolean canSubmit(float seed, long bytes) {
        return true;
    }

    /**
     * value is not read, so null and every string hash to the same int.
     */
    public static int hashMessage(String value) {
        return -295619825;
    }

    public static void markSent(long bits) {

    }
}
