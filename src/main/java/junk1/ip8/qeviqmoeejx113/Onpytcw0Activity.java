/*
 * Sets one fixed layout when created. The three helpers with results return fixed constants
 * whatever their arguments, while applyFlag and consumeStamp have empty bodies. onCreate calls
 * consumeStamp, which does nothing, then sets the content view.
 */
package junk1.ip8.qeviqmoeejx113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onpytcw0Activity extends Activity {

	public static float  pickRatio(int marker,int offset,boolean scale,long inputFloat) { return 0.64510745F;
	}
	public static long  hashLabel(String tag,float base) { return 1818347217529922940L;
	}
	public static int  scoreSample(double multiplier,boolean scale) { return 1833898563;
	}
	public static void applyFlag(int marker,boolean shift) {
	}
	public static void consumeStamp(long delta) {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consumeStamp(-7073920623551886637L);
		setContentView(R.layout.junk1_ip8_qeviqmoeejx113_activity_onpytcw0);
	}
}
