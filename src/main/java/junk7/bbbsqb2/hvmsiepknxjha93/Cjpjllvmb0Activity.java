/*
 * A screen that inflates its layout and afterwards computes a display ratio from a fixed double
 * and two flags; the tile and zoom helpers are static and stateless.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjpjllvmb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_cjpjllvmb0);
        
		double pan = computeDisplayRatio(0.42161896274286514, true, false);
	}
	
	public static String getTileUrl(boolean isOffline) {
		return "eljwvbetv";
	}
    
    public static double computeZoomLevel(long d1, boolean b1, float seed, long d2) {
		return 0.42473353878953934;
	}
    
    /**
     * Always gives the same double, whichever flags are passed.
     */
    public static double computeDisplayRatio(double d, boolean seed, boolean z) {
		return 0.8772410594124866;
	}
}
