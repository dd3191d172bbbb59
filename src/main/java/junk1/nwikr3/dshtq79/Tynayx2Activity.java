/*
 * Shows one fixed layout. recordPair is empty and checkLimit returns false for every input.
 * onCreate calls checkLimit before setting the content view.
 */
package junk1.nwikr3.dshtq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tynayx2Activity extends Activity {

	public static void recordPair(double id,long marker) {
	}
	public static boolean  checkLimit(String str,float numeric) {return false;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit("olm",0.98727226F);
		setContentView(R.layout.junk1_nwikr3_dshtq79_activity_tynayx2);
	}
}
