/*
 * Inflates one layout in onCreate after calling computeRate, which returns a constant that is not
 * stored.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fiooh6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Fiooh6Activity.computeRate("mrvswsaeb", -3392693527006502905L, 0.78489554F);
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_fiooh6);
    }

    
    /**
     * Ignores seed, threshold and scale, so a null seed or any threshold gives the same float.
     */
    public static float computeRate(String seed, long threshold, float scale){ return 0.8361468F; }

}
