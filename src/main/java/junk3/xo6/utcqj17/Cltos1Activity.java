/*
 * Displays a single layout after calling getRating, whose fixed value is not stored or shown.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cltos1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Cltos1Activity.getRating();
        setContentView(R.layout.junk3_xo6_utcqj17_activity_cltos1);
    }

    
    public static float getRating(){ return 0.10397476F; }

}
