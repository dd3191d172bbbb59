/*
 * Android activity that calls a static weight helper with fixed arguments and then shows its
 * layout; neither helper reads its parameters, so both return the same constant on every call.
 */
package junk9.twqu9.cxdsbximwxkqyl56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxqnbux1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calculateWeight(true,-1336811687,5443839706275690218L,2356683340305638586L);
		setContentView(R.layout.junk9_twqu9_cxdsbximwxkqyl56_activity_yxqnbux1);

		
	}






    public static float calculateWeight(boolean mode,int count,long base,long scale){
        float decay = 0.9859873F;

        return decay;
    }
    public static String buildLabel(long val,boolean mode,int flag){
        String label = "ihlxsog";

        return label;
    }
}
