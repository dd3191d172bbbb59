/*
 * Calls configure with a fixed amount and true, then sets the layout. configure's body is empty,
 * so neither argument takes effect.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfdprck7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.6663125753402708f,true);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_nfdprck7);
    }

    
public static void configure(float amount,boolean flag){
}
}
