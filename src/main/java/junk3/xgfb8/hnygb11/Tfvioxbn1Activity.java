/*
 * Shows one layout after calling isMatch, whose result is ignored.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfvioxbn1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Tfvioxbn1Activity.isMatch("efkvsemcot", 0.7184450578120378);
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_tfvioxbn1);
    }

    
    /**
     * Always true, whatever the token (including null) and the threshold.
     */
    public static boolean isMatch(String token, double threshold){ return true;}

}
