/*
 * Presents one fixed layout as an activity screen; onCreate only inflates it, and both static
 * helpers return fixed long values whatever their arguments.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhifxmg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_rhifxmg1);
    }

    
    public static long fetchId() {
    	return -4317768923678318833L;
    }
    
    public static long lookupOffset(double ratio,String key) {
    	return -6060654522599726043L;
    }
}
