/*
 * Inflates a single layout after calling buildName and discarding its string. The screen keeps no
 * state of its own.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyypsfs1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Gyypsfs1Activity.buildName(true, 166283633);
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_gyypsfs1);
    }

    
    /**
     * The body is empty. getRadius and buildName return constants whatever their arguments are.
     */
    public static void applySetting(String name, boolean defaultValue){
    }
    public static double getRadius(){ return 0.26449840461127216; }
    public static String buildName(boolean prefix, int value){ return "hxppwui";}

}
