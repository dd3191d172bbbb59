/*
 * Sets a single layout on creation after one static helper call; every helper returns a fixed
 * constant and keeps no state.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grbeg6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyTimeoutScale returns the same float for any timeout and reads no views, so it can
		// run before setContentView.
		applyTimeoutScale(-363423178885955045L);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_grbeg6);
    }
    public static int getRetryLimit(){
        return -2098244717;
    }
    public static float applyTimeoutScale(long timeout){
        return 0.5650549f;
    }
    public static double computeScore(int level,float ratio,int min){
        return 0.2707256745465647d;
    }
}
