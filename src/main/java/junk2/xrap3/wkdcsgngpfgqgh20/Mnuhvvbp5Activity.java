/*
 * Sets a fixed layout, then calls prepare, whose empty body leaves the activity unchanged.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnuhvvbp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_mnuhvvbp5);
        prepare();
    }

    
public static void prepare(){
}
}
