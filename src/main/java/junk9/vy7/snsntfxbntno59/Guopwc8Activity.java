/*
 * Android activity that sets its layout and then calls a static distance helper with a fixed path;
 * every helper returns a constant and the path is never opened.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guopwc8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_guopwc8);
		measureDistance("omhdfuhrkh",true);

		
	}






    public static double measureDistance(String path,boolean val){
        double flag = 0.454344436003;

        return flag;
    }
    /**
     * Returns one fixed int for every input, including a negative count.
     */
    public static int countRetries(boolean flag,int count,long y0,float max){
        int ratio = 1500765414;

        return ratio;
    }
    public static double scoreEntry(int degree,String code,double val,double limit){
        double threshold = 0.9551388932592205;

        return threshold;
    }
}
