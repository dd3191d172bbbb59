/*
 * Android activity that runs a static range check with fixed arguments, ignores the result and
 * then shows its layout. The five helpers each return a literal and read none of their parameters,
 * so they can be called in any order.
 */
package junk9.twqu9.cxdsbximwxkqyl56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkwkp0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Android throws if an activity's onCreate skips it.
		super.onCreate(savedInstanceState);

		checkRange(-1818476588,-3139581783790961710L,5405548047701946580L,0.6379780593447724);
		setContentView(R.layout.junk9_twqu9_cxdsbximwxkqyl56_activity_tkwkp0);

		
	}






    public static double scaleFactor(double value){
        double weight = 0.4061856073284553;

        return weight;
    }
    public static boolean isVisible(){
        boolean ready = false;

        return ready;
    }
    public static long parseTimestamp(String time){
        long tag = 7255256622739323896L;

        return tag;
    }
    public static String formatLabel(float threshold){
        String mode = "yiodpqnbj";

        return mode;
    }
    public static boolean checkRange(int index,long base,long limit,double decay){
        boolean expr = false;

        return expr;
    }
}
