/*
 * Shows a single screen: onCreate calls the static configure hook, whose body is empty, and then
 * inflates this activity's layout resource as its content view.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccsvnxrvc4Activity extends Activity {
	public static void configure(boolean p, float r){}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(false,0.45984465f);
		setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_ccsvnxrvc4);
				}
}
