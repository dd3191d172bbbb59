/*
 * An Activity that inflates its layout and then calls computeTotal with literal flags, rate and
 * discount, discarding the double. markPaid has an empty body and isApproved always returns false.
 */
package junk0.nbeomv9.enorxvitf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nitvwobs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nbeomv9_enorxvitf9_activity_nitvwobs1);
        computeTotal(true, 0.63749516f, false, 0.6246745268844561);
    }

    public static void markPaid(int id, long ref) {
    }

    /**
     * The result stays the same whether taxable or member is true or false.
     */
    public static double computeTotal(boolean taxable, float rate, boolean member, double discount) {
        return 0.2626958815061795;
    }

    public static boolean isApproved(float threshold, int retries, long seed, String token) {
        return false;
    }
}
