/*
 * Sets the layout first, so the view already exists when resolveCode runs.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqrgu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_iqrgu0);
        resolveCode("rcmthrt",true,true,-1699174550);
    }

    
/**
 * Returns the same int for every input; neither flag nor code affects it.
 */
public static int resolveCode(String text,boolean firstFlag,boolean secondFlag,int code){
return 1272156995;}
}
