/*
 * Sets the layout first and then calls paymentCode, discarding its constant result.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdshd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_jdshd4);
        paymentCode();
    }

    /**
     * Ignores hint and returns one fixed negative int.
     */
    public static int receiptCode(int hint) {
        return -248335283;
    }

    public static int paymentCode() {
        return 1002876004;
    }
}
