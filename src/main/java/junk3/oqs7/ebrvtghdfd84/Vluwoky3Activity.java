/*
 * Calls isActive, which always answers true, and then sets the layout. The other helpers return
 * fixed floating-point values that no argument affects.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vluwoky3Activity extends Activity {
	public static float blendValue(float m, long s, long t){
				float v = 0.5061263f;
				return v;
			}	public static boolean isActive(){return true;}
		public static double meanValue(){
				return 0.641518386383454d;
			}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_vluwoky3);
	}
}
