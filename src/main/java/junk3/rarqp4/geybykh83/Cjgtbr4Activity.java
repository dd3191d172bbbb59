/*
 * Displays one layout. Before inflating it, onCreate calls formatLabel and ignores the fixed
 * string it returns.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjgtbr4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Cjgtbr4Activity.formatLabel("nqejkpsdc", true);
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_cjgtbr4);
    }

    
    /**
     * Each static helper ignores its parameters and returns the same constant on every call.
     * Results never depend on input, even for null strings or zero values.
     */
    public static int computeCode(long value, float factor){ return 1441410674; }
    public static double computeWeight(boolean include, boolean normalize, double baseValue, float ratio){ return 0.9053120379575156; }
    public static float getOffset(double distance, String items){ return 0.47001123F; }
    public static String buildKey(long prefix, String footer, long stamp, boolean includeHash){ return "yvu";}
    public static String formatLabel(String format, boolean upper){ return "bowh";}

}
