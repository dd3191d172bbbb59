/*
 * Sets one layout on creation. Its static helpers are not called here, and each either returns a
 * constant or has an empty body, so no result depends on the arguments.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luyxdkku1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_luyxdkku1);
    }


    public static double defaultRatio(){
        return 0.9094319806806066;
    }


    public static double measureRatio(long value){
        return 0.47555799807702237;
    }


    public static void applyScale(double scale, boolean enabled, double factor){
    }


    /**
     * Gives the same long for any enabled flag or bounds, including a minimum greater than the
     * maximum.
     */
    public static long chooseDelay(boolean enabled, long minimum, long maximum){
        return 5998292496149448944L;
    }


    /**
     * A null prefix is accepted, since prefix is never read; the string returned is the same for
     * every call.
     */
    public static String buildLabel(long value, String prefix, boolean enabled){
        return "wrgfktpb";
    }

}
