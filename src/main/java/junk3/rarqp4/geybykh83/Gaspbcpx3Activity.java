/*
 * Shows one layout. onCreate first calls configure, whose empty body stores no setting before the
 * view is set.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaspbcpx3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Gaspbcpx3Activity.configure("fobjra", false, true, true);
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_gaspbcpx3);
    }

    
    public static void configure(String key, boolean setDefault, boolean enabled, boolean strict){
    }
    /**
     * Returns a fixed double and neither reads nor changes any shared state.
     */
    public static double getFactor(){ return 0.3226655441136359; }

}
