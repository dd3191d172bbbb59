/*
 * onCreate only inflates a layout. computeRatio returns a constant for any count and limit,
 * including a zero limit, because it does no division.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxgryt8Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_jxgryt8);
    }

    
    public static float computeRatio(int count, int limit){ return 0.08914083F; }

}
