/*
 * Calls getCount, which always returns the same positive int, and then sets a fixed layout; the
 * count is not stored.
 */
package junk3.ai5.qolanhnolm86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttsgx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk3_ai5_qolanhnolm86_activity_ttsgx0);
    }

    
public static int getCount(){
return 141498958;}
}
