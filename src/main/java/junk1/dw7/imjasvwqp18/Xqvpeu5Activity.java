/*
 * Calls the empty applySettings with literal arguments before setting its layout, so creation has
 * no effect beyond the content view. The other helpers each return one constant.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqvpeu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings(1697583572, true, "mivr");

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_xqvpeu5);
    }


    /**
     * The result is the same for any factor, label, ratio or offset, and a null label is never
     * read.
     */
    public static long computeDelay(float factor, String label, double ratio, long offset){
        return 5840384215086926801L;
    }


    public static String defaultLabel(){
        return "bcwxatyyif";
    }


    /**
     * The result does not depend on prefix, factor or count, and a null prefix is never
     * dereferenced.
     */
    public static String buildLabel(String prefix, float factor, int count){
        return "bxpsja";
    }


    public static boolean isReady(){
        return false;
    }


    public static void applySettings(int value, boolean enabled, String label){
    }

}
