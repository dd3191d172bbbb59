/*
 * Inflates one layout and then calls allowAutoStart, which returns true for either argument; the
 * other helpers return constants or, in resetState, do nothing.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxhjsxh2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_sxhjsxh2);
		allowAutoStart(true);
    }
    public static int getBufferSize(){
        return 1433054326;
    }
    public static boolean allowAutoStart(boolean enabled){
        return true;
    }
    /**
     * Has an empty body, so calling it clears no state.
     */
    public static void resetState(){
    }
    public static float measureLevel(double value,float offset,String label){
        return 0.98830533f;
    }
}
