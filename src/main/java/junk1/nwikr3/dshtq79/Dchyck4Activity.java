/*
 * Shows one fixed layout when created. logValue is empty, and the four other helpers each return a
 * constant without reading their input, so parseRate gives the same value for any string, null
 * included. onCreate calls parseRate before setting the view.
 */
package junk1.nwikr3.dshtq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dchyck4Activity extends Activity {

	public static float  spanMetric(long stamp,long span,long offset,boolean base) {return 0.42533374F;}
	public static void logValue(double multiplier) {
	}
	public static float scaleFactor(double inputFloat) { return 0.8023514F;
	}
	public static double parseRate(String str) {return 0.32275300171502697;}
	public static float gradeText(String inp,boolean multiplier) { return 0.79083866F;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRate("alg");
		setContentView(R.layout.junk1_nwikr3_dshtq79_activity_dchyck4);
	}
}
