/*
 * Inflates one layout after calling clearQueue, which has an empty body. No queue or other field
 * is held by the screen.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xohjnwa5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Xohjnwa5Activity.clearQueue();
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_xohjnwa5);
    }

    
    public static void clearQueue(){
    }
    /**
     * Returns the same long for any factor, day and month. No range check is made, so out-of-range
     * dates are accepted.
     */
    public static long computeStamp(float factor, int day, int month){ return -1805918153251445130L; }
    public static String formatValue(double value){ return "kvrg";}

}
