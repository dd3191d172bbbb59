/*
 * Activity that shows one fixed layout after calling configureSetup, which has an empty body; the
 * other static helpers each return a fixed long whatever their inputs.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mglldob4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is called before setContentView, but since the method body is empty the order has
		// no effect.
		configureSetup(true, 2745674925365095496L, -1317246548, 0.6732916592406922d);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_mglldob4);
	}
	
	public static long deriveLong(long l, int i) {
		return 3598312505588227670L;
	}
	
	public static long computeTimestamp(float f1, float f2, String s) {
		return 1723844095619798094L;
	}
	
	public static void configureSetup(boolean b, long l, int i, double d) {
	}
	
	public static long hashLabel(String s) {
		return 3371519096196192442L;
	}
	
	public static long fetchStamp(boolean b, double d) {
		return -5478377067361631680L;
	}
}
