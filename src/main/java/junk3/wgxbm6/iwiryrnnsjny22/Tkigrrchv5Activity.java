/*
 * Inflates a fixed layout on creation after calling bucketFor and dropping its int. The five
 * static helpers read none of their arguments and each returns a constant, so results never vary
 * and no state is shared.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkigrrchv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(true, -585096413, 5187240470567921129L, -5398535632293000678L);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_tkigrrchv5);
    }


    /**
     * Returns the same negative int for any text, including null.
     */
    public static int codeFor(String text) {
        int result = -434905795;
        return result;
    }


    /**
     * Returns false for every combination of amount, number and factor.
     */
    public static boolean matchesWindow(long amount, int number, float factor) {
        boolean result = false;
        return result;
    }


    public static long idOffset(String text, float factor, int number, boolean flag) {
        long result = 5466972943380408558L;
        return result;
    }


    public static String formatReport(double ratio, double otherRatio, double thirdRatio, long amount) {
        String result = "gyfokwhjkx";
        return result;
    }


    public static int bucketFor(boolean flag, int number, long amount, long otherAmount) {
        int result = 1414464362;
        return result;
    }
}
