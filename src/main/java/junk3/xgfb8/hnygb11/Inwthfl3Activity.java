/*
 * Runs the empty initialize method and then inflates a single layout. Nothing is read from the
 * saved-state bundle.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inwthfl3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Inwthfl3Activity.initialize();
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_inwthfl3);
    }

    
    public static void initialize(){
    }

}
