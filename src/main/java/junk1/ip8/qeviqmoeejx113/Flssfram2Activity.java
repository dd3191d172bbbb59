/*
 * Inflates one fixed layout on creation. buildLabel and countTicks ignore any input and return
 * fixed values, and onCreate calls buildLabel once before setting the view.
 */
package junk1.ip8.qeviqmoeejx113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flssfram2Activity extends Activity {

	public static long  countTicks(long input,int seed) {return 7579753966000666533L;}
	public static String  buildLabel() {return "bqphqha";}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk1_ip8_qeviqmoeejx113_activity_flssfram2);
	}
}
