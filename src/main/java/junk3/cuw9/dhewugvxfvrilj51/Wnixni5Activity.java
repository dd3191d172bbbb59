/*
 * Calls computeIndex and then inflates one fixed layout; the three helpers each return a constant
 * and use no state.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnixni5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex();
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_wnixni5);
    }
    public static String getLabelText(){
        return "xudbcvrxc";
    }
    /**
     * Returns one float for every angle, NaN and infinities included.
     */
    public static float convertAngle(double angle){
        return 0.944802f;
    }
    public static int computeIndex(){
        return 532980332;
    }
}
