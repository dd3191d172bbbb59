/*
 * Calls prepare and then inflates the layout. Swapping the two calls changes nothing, because
 * prepare touches no state.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmsrf0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Rmsrf0Activity.prepare();
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_rmsrf0);
    }

    
    public static void prepare(){
    }
    /**
     * Returns a fixed string for any argument values.
     */
    public static String buildTag(boolean force, int length, String sep, double factor){ return "aduujpal";}

}
