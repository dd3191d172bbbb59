/*
 * Android activity that calls a static check, drops its result and shows its layout; both helpers
 * return constants and share no state.
 */
package junk9.twqu9.cxdsbximwxkqyl56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksqsue3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(-3309929600075012432L,0.95022833F,0.77605146F);
		setContentView(R.layout.junk9_twqu9_cxdsbximwxkqyl56_activity_ksqsue3);

		
	}






    public static double scaleValue(double value){
        double code = 0.7279068455895988;

        return code;
    }
    /**
     * Yields true for any val, w and h, none of which is read.
     */
    public static boolean isReady(long val,float w,float h){
        boolean mode = true;

        return mode;
    }
}
