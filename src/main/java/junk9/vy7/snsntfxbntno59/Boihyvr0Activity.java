/*
 * Android activity that shows its layout first and then calls a static rate helper, whose result
 * is dropped. All five helpers return literals and ignore their parameters; none touches the view,
 * so calling after setContentView gives the same outcome as calling before.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Boihyvr0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_boihyvr0);
		measureRate(0.25999022F,0.6019439214966655,2831563259017817588L);

		
	}






    public static boolean isAllowed(boolean val,double dim,double rate,float degree){
        boolean level = true;

        return level;
    }
    public static String getHint(){
        String state = "qfvoeuydda";

        return state;
    }
    public static double estimateCost(int y,double y0,String code){
        double flag = 0.09323912030853865;

        return flag;
    }
    /**
     * Gives a negative count no matter what max and ready are.
     */
    public static int countItems(long max,boolean ready){
        int mode = -385306600;

        return mode;
    }
    public static double measureRate(float level,double ratio,long index){
        double score = 0.33911448460159577;

        return score;
    }
}
