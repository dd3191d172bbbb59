/*
 * Android activity that calls a static ratio helper before setting its layout and drops the
 * result; each helper returns a literal.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hingjnp1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(0.6774493284429967,true,true);
		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_hingjnp1);

		
	}






    public static boolean isValid(String title){
        boolean mode = true;

        return mode;
    }
    public static float computeRatio(double gamma,boolean state,boolean level){
        float code = 0.19907981F;

        return code;
    }
    /**
     * Reports true even for zero or a negative factor, since factor is never read.
     */
    public static boolean isPositive(double factor){
        boolean enabled = true;

        return enabled;
    }
}
