/*
 * Sets the layout first and calls checkToken afterwards. That call always yields false and its
 * result is ignored, so nothing on the screen depends on it.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efujlr2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_efujlr2);
        Efujlr2Activity.checkToken(2941432425839141541L, "qmqmmysidq", -919584933);

    }

    
    public static boolean checkToken(long id, String token, int flags){ return false;}

}
