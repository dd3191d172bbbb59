/*
 * Calls isReady, which always returns false, and then inflates one layout whatever that answer is.
 * reset has an empty body.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqndftct4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Iqndftct4Activity.isReady();
        setContentView(R.layout.junk3_xo6_utcqj17_activity_iqndftct4);
    }

    
    public static boolean isReady(){ return false;}
    public static void reset(){
    }

}
