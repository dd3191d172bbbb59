/*
 * Inflates one fixed layout on creation. All four helpers return constants and ignore their
 * parameters. burr19 is called in onCreate and its result is dropped, so it cannot affect the
 * screen.
 */
package junk1.nwikr3.dshtq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwswkgdbw0Activity extends Activity {

	public static float scaleValue(float base,String first,String second,String third) { return 0.85206336F;
	}
	public static String  shortLabel() {return "ynh";}
	public static double burr19(float base,boolean scale) { return 0.14025821179251086;
	}
	public static int featureSum09(double rate,String tag,float inputFloat) {return -175110507;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		burr19(0.11731976F,false);
		setContentView(R.layout.junk1_nwikr3_dshtq79_activity_pwswkgdbw0);
	}
}
