/*
 * Calls getOffset, which returns one fixed negative long, and then sets a fixed layout; the
 * returned value is not kept.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kglxw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_kglxw3);
    }

    
public static long getOffset(){
return -2337466212116880586L;}
}
