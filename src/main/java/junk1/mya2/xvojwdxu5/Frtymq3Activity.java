/*
 * Shows one fixed layout. Both helpers return constants whatever they receive, and checkTag runs
 * only after the content view has been set.
 */
package junk1.mya2.xvojwdxu5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frtymq3Activity extends Activity {

	public static String  formatTag(double inputFloat,String str,boolean key) {return "dsm";}
	public static boolean  checkTag(String marker) {return true;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mya2_xvojwdxu5_activity_frtymq3);
		checkTag("vxok");
	}
}
