/*
 * Calls computeIndex with two ints and a long, ignores the int it returns, then sets the layout.
 * Both helpers return constants.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgfueomtv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(1217316420, 1803872182, -3453672631403828389L);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_tgfueomtv2);
    }


    /**
     * Swapping first and second or changing seed leaves the result unchanged.
     */
    public static int computeIndex(int first, int second, long seed){
        return -89673267;
    }


    /**
     * A null or empty label yields the same int as any other label, since label is not read.
     */
    public static int resolveCode(String label){
        return 1087171511;
    }

}
