/*
 * Shows one layout after calling notifyUser, whose empty body neither shows nor stores any
 * feedback.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkaai2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Lkaai2Activity.notifyUser(0.20170588222734875, "oldgbnf");
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_lkaai2);
    }

    
    /**
     * Accepts any score and a null feedback string with no effect.
     */
    public static void notifyUser(double score, String feedback){
    }

}
