/*
 * Inflates one fixed layout on creation; the static helpers return hard-coded values that depend
 * on no argument.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqftewty4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_aqftewty4);
		getStatusCode();
    }
    public static int getStatusCode(){
        return 1783825349;
    }
    /**
     * The result is the same constant for any enabled flag or ratio, NaN included.
     */
    public static double computeRatio(boolean enabled,double ratio){
        return 0.15178542157611552d;
    }
}
